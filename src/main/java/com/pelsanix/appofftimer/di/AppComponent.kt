/*
 * Builds the application-wide Dagger graph from four modules, including the per-screen
 * subcomponents from ActivityModule. It is created through its Builder, which binds a Context. The
 * graph then injects the application, the binding component, the Glide module and both receivers,
 * all of which are created by the framework and not by Dagger.
 */
package com.pelsanix.appofftimer.di

import android.content.Context
import com.pelsanix.appofftimer.App
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.ext.glide.AppGlideModule
import com.pelsanix.appofftimer.receiver.AppBroadcastReceiver
import com.pelsanix.appofftimer.receiver.UsageStatsReceiver
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        ServiceModule::class,
        ActivityModule::class
    ]
)
interface AppComponent {

    fun inject(app: App)

    /**
     * 注入targets
     * @param component AppDataBindingComponent
     */
    fun inject(component: AppDataBindingComponent)

    /**
     * 注入targets
     * @param component AppGlideModule
     */
    fun inject(component: AppGlideModule)

    /**
     * 注入BroadcastReceiver
     * @param receiver BroadcastReceiver
     */
    fun inject(receiver: AppBroadcastReceiver)


    /**
     * 注入UsageStatsReceiver
     * @param receiver UsageStatsReceiver
     */
    fun inject(receiver: UsageStatsReceiver)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder
        fun build(): AppComponent
    }


}
