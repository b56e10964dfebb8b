/*
 * Starts services by binding to them and keeps those bindings alive through one shared
 * ServiceConnection. When a connection is made, it sends the service an empty message carrying a
 * reply Messenger. The reply handler then unbinds and may rebind. A failed send or an unexpected
 * disconnect also binds again with the same connection. stop asks the system to stop the service,
 * and restart runs stop and then start.
 */
package com.pelsanix.appofftimer.api.impl

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger

import com.pelsanix.appofftimer.AppConst
import com.pelsanix.appofftimer.api.ServiceApi
import com.pelsanix.appofftimer.logging.Logger

class ServiceApiImpl(
    private val context: Context,
    private val logger: Logger
) : ServiceApi {

    /**
     * One connection object serves every class passed to start. The class to bind again is
     * recovered from componentName.className by reflection.
     */
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            // The connection is saved here because inside the Handler below, this refers to the
            // Handler.
            val selfConnection = this
            val messenger = Messenger(service)
            val handler: Handler = object : Handler(Looper.getMainLooper()) {
                // Any reply unbinds. Only a ServiceState.Destroyed reply rebinds, 100 ms later, so the
                // service gets recreated.
                override fun handleMessage(msg: Message) {
                    context.unbindService(selfConnection)
                    if (msg.what == AppConst.ServiceState.Destroyed) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            context.bindService(
                                Intent(context, Class.forName(componentName.className)),
                                selfConnection,
                                Context.BIND_AUTO_CREATE
                            )
                        }, 100L)
                    }
                }
            }
            val replyMessenger = Messenger(handler)
            // The message keeps the default what of 0. Only replyTo matters, so the service can
            // answer through the handler above.
            val message: Message = Message.obtain()
            message.replyTo = replyMessenger
            try {
                messenger.send(message)
            } catch (e: Exception) {
                logger.e(this, e)
                // Here this is the connection, so a failed send binds again with the same
                // connection.
                context.bindService(Intent(context, Class.forName(componentName.className)), this, Context.BIND_AUTO_CREATE)
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // After the service's process goes away, binding again with BIND_AUTO_CREATE lets the
            // system recreate it.
            context.bindService(
                Intent(context, Class.forName(componentName.className)),
                this,
                Context.BIND_AUTO_CREATE
            )

        }
    }

    override fun <T : Service> start(cls: Class<T>) {
        val intent = Intent(context, cls)
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    override fun <T : Service> stop(cls: Class<T>) {
        try {
            val intent = Intent(context, cls)
            // Android keeps a service that is still bound running after stopService, until every
            // binding to it is released.
            context.stopService(intent)
        } catch (e: Exception) {
            logger.e(this, e)
        }
    }

    override fun <T : Service> restart(cls: Class<T>) {
        // Stop runs before start so the service is stopped and then bound again.
        stop(cls)
        start(cls)
    }
}
