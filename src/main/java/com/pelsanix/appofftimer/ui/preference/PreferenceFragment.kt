/*
 * Runs the settings screen: it inflates a data-bound layout, takes a PreferenceViewModel scoped to
 * the host activity, and mirrors the view model's LiveData flags into switches. User input flows
 * through actionListener, which the layout calls. A row tap flips its switch, and the switch's
 * change listener then saves through the view model, sometimes after a dialog or a permission
 * request. Observers detach each switch listener before setting isChecked, so that updates coming
 * from the view model are not saved back again. onResume calls load() so values are refreshed
 * after returning from other screens. Edited kill, interval and limit times can also be written
 * into existing restriction details after a confirmation.
 */
package com.pelsanix.appofftimer.ui.preference

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.databinding.PreferenceFragmentBinding
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.ext.autoCleared
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.PasswordHelper
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.repository.RestrictionDetailRepository
import com.pelsanix.appofftimer.scheduler.UsageStatsScheduler
import com.pelsanix.appofftimer.ui.component.ConfirmDialogFragment
import com.pelsanix.appofftimer.ui.component.NumberPickerDialogFragment
import com.pelsanix.appofftimer.ui.component.TimePickerDialogFragment
import com.pelsanix.appofftimer.ui.vm.VoiceMessageActivity
import com.pelsanix.appofftimer.ui.web.WebActivity
import com.pelsanix.appofftimer.ui.web.WebFragmentArgs

import javax.inject.Inject

class PreferenceFragment : Fragment(), Injectable {

    /**
     * Enables the options menu, so onCreateOptionsMenu and onOptionsItemSelected below are called
     * for this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * The injected fields must be set before onViewCreated runs, because it needs viewModelFactory
     * at once; the listeners and dialogs use the rest.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var restrictionDetailRepository: RestrictionDetailRepository

    @Inject
    lateinit var permissionApi: PermissionApi

    @Inject
    lateinit var usageStatsScheduler: UsageStatsScheduler

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var dateTimeHelper: DateTimeHelper

    @Inject
    lateinit var passwordHelper: PasswordHelper

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Assigned in onViewCreated; onResume and every listener read it, so any access before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PreferenceViewModel

    /**
     * Created lazily on first inflate and handed to DataBindingUtil, so the layout's binding
     * adapters are built by AppDataBindingComponent with this fragment.
     */
    private val dataBindingComponent: DataBindingComponent by lazy { AppDataBindingComponent(this) }

    private var binding by autoCleared<PreferenceFragmentBinding>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        val dataBinding = DataBindingUtil.inflate<PreferenceFragmentBinding>(
            inflater,
            R.layout.preference_fragment,
            container,
            false,
            dataBindingComponent
        )

        binding = dataBinding

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding to the view lifecycle lets LiveData expressions in the layout update and stop
        // with the view, not with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner

        // The provider is keyed on the activity, so this view model instance is shared with other
        // users of the same activity and survives recreation of this fragment's view.
        val viewModelProvider = ViewModelProvider(requireActivity(), viewModelFactory)
        viewModel = viewModelProvider.get(PreferenceViewModel::class.java)
        // The layout forwards its click and check events to this listener, so it is set before the
        // view model data arrives.
        binding.actionListener = actionListener
        binding.viewModel = viewModel

        // Each observer detaches the switch listener, sets the value, then reattaches it. Without
        // the detach, a value coming from the view model would fire the handler and save again, or
        // open a dialog or activity such as VoiceMessageActivity.
        viewModel.isVoiceMessage.observe(viewLifecycleOwner) { isVoiceMessage ->
            binding.icOther.swVoiceMessageValue.apply {
                setOnCheckedChangeListener(null)
                isChecked = isVoiceMessage
                setOnCheckedChangeListener { buttonView, _ ->
                    actionListener.onCheckedChangedVoiceMessage(buttonView)
                }
            }
        }
        // Here the reattached handler opens the number picker when checked, which is why a value
        // from the view model must not trigger it.
        viewModel.isNotificationRemaining.observe(viewLifecycleOwner) { isNotificationRemaining ->
            binding.icNotification.swNotification.apply {
                setOnCheckedChangeListener(null)
                isChecked = isNotificationRemaining
                setOnCheckedChangeListener { buttonView, _ ->
                    actionListener.onCheckedChangedNotificationRemainingTime(buttonView)
                }
            }
        }
        viewModel.isNotificationUsageRate.observe(viewLifecycleOwner) { isNotificationUsageRate ->
            binding.icNotification.swNotificationUsageRate.apply {
                setOnCheckedChangeListener(null)
                isChecked = isNotificationUsageRate
                setOnCheckedChangeListener { buttonView, _ ->
                    actionListener.onCheckedChangedNotificationUsageRate(buttonView)
                }
            }
        }
        // Same pattern; a live listener here would open the password dialog whenever a stored true
        // value arrives.
        viewModel.isPasswordLockEnabled.observe(viewLifecycleOwner) { isPasswordLockEnabled ->
            binding.icOther.swPasswordLockEnabled.apply {
                setOnCheckedChangeListener(null)
                isChecked = isPasswordLockEnabled
                setOnCheckedChangeListener { buttonView, _ ->
                    actionListener.onCheckedChangedPasswordLockEnabled(buttonView)
                }
            }
        }
        viewModel.isDisplayRemainingTime.observe(viewLifecycleOwner) { isDisplayRemainingTime ->
            binding.icNotification.swNotificationDisplayRemainingAvailableTime.run {
                setOnCheckedChangeListener(null)
                isChecked = isDisplayRemainingTime
                setOnCheckedChangeListener { buttonView, _ ->
                    actionListener.onCheckedChangedNotificationDisplayRemainingAvailableTime(buttonView)
                }
            }
        }
        viewModel.isPinWithPermission.observe(viewLifecycleOwner) { isPin ->
            binding.icOther.swPin.apply {
                setOnCheckedChangeListener(null)
                isChecked = isPin
                setOnCheckedChangeListener { buttonView, _ ->
                    actionListener.onCheckedChangedPin(buttonView)
                }
            }
        }
        // The device admin switch changes only when the Resource succeeded, carries data, and
        // differs from the current state. Loading or failed results leave the switch as the user
        // left it.
        viewModel.hasDeviceAdmin.observe(viewLifecycleOwner) { hasDeviceAdminResource ->
            binding.icSpecialAppAccess.swPermissionDeviceAdminApps.run {
                setOnCheckedChangeListener(null)

                if (hasDeviceAdminResource.isSuccess
                        && hasDeviceAdminResource.data != null
                        && isChecked != hasDeviceAdminResource.data.allowed) {
                    isChecked = hasDeviceAdminResource.data.allowed
                }

                setOnCheckedChangeListener { buttonView, _ ->
                    actionListener.onCheckedChangedPermissionDeviceAdmin(buttonView)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.preference_fragment, menu)
    }

    /**
     * The help menu item opens WebActivity with an integer "link" extra and returns false; any
     * other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.action_help) {
        startActivity(Intent(activity, WebActivity::class.java).apply {
            putExtra("link", 3)
        })
        false
    } else {
        super.onOptionsItemSelected(item)
    }

    /**
     * Reloads on every resume, so settings and permission states are current after coming back
     * from system permission screens, WebActivity or VoiceMessageActivity.
     */
    override fun onResume() {
        super.onResume()

        viewModel.load()
    }

    /**
     * Row taps (onClick*) only flip a switch; the onCheckedChanged* methods, attached by the
     * observers, do the saving and side effects.
     */
    private val actionListener = object : ActionListener {
        // A tap is ignored while killTime has no value yet. A picked time of zero is rejected with
        // a toast. Any other value is saved, and the user may then be asked to apply it to
        // restriction details stored under "kill_time".
        override fun onClickKillTime(view: View) {
            viewModel.killTime.value?.let {
                showSpinnerTimerPicker(it) { time ->
                    if (time == 0) {
                        Toast.makeText(activity, R.string.err_message_004, Toast.LENGTH_LONG).show()
                    } else {
                        viewModel.saveKillTime(time)
                        showConfirmDialogFragmentForUpdateRestrictionDetailIfNeeded("kill_time", time)
                    }
                }
            }
        }

        // Same flow as the kill time, with the key "interval_time".
        override fun onClickIntervalTime(view: View) {
            viewModel.intervalTime.value?.let {
                showSpinnerTimerPicker(it) { time ->
                    if (time == 0) {
                        Toast.makeText(activity, R.string.err_message_004, Toast.LENGTH_LONG).show()
                    } else {
                        viewModel.saveIntervalTime(time)
                        showConfirmDialogFragmentForUpdateRestrictionDetailIfNeeded("interval_time", time)
                    }
                }
            }
        }

        // Same flow as the kill time, with the key "limit_time".
        override fun onClickLimitTime(view: View) {
            viewModel.limitTime.value?.let {
                showSpinnerTimerPicker(it) { time ->
                    if (time == 0) {
                        Toast.makeText(activity, R.string.err_message_004, Toast.LENGTH_LONG).show()
                    } else {
                        viewModel.saveLimitTime(time)
                        showConfirmDialogFragmentForUpdateRestrictionDetailIfNeeded("limit_time", time)
                    }
                }
            }
        }

        // The reset time uses the clock-style picker. It has no zero check and no restriction
        // detail prompt, so every picked value is saved directly.
        override fun onClickResetTime(view: View) {
            viewModel.resetTime.value?.let {
                showClockTimerPicker(it) { time ->
                    viewModel.saveResetTime(time)
                }
            }
        }

        // Does nothing if the fragment is detached. The baseActivity captured here is used later
        // from a worker thread.
        override fun onClickDarkTheme(view: View) {
            val baseActivity = activity ?: return

            // A forever observer reads a single current value. It removes itself on the first
            // delivery, which comes at once if darkTheme already holds a value, so later theme
            // changes do not reopen the dialog.
            viewModel.darkTheme.observeForever(object : Observer<Int> {
                override fun onChanged(theme: Int) {
                    viewModel.darkTheme.removeObserver(this)

                    theme?.run {
                        val tag = DarkThemeDialogFragment::class.java.name
                        val dialog = DarkThemeDialogFragment.newInstance(theme)
                        // onChange does not save directly. It hands off to a worker thread so the
                        // main thread can finish dismissing the dialog.
                        dialog.onChange = { selectTheme: Int ->
                            appExecutors.workerThread().execute {
                                // Wait briefly for the dialog to close before saving the theme
                                var i = 0
                                // Polls at most 10 times, 50 ms apart, about half a second. If the
                                // dialog is still found by its tag on the tenth check, the
                                // selection is dropped unsaved.
                                while (baseActivity.supportFragmentManager.findFragmentByTag(tag) != null) {
                                    Thread.sleep(50)
                                    if (++i >= 10) return@execute
                                }
                                // The save is posted back to the main thread because the view
                                // model is only touched from the UI thread elsewhere in this
                                // fragment.
                                appExecutors.mainThread().execute {
                                    viewModel.saveDarkTheme(selectTheme)
                                }
                            }
                        }
                        // Shown under the class name tag, which is the same tag the polling loop
                        // searches for.
                        dialog.show(baseActivity.supportFragmentManager, tag)
                    }
                }
            })
        }

        override fun onClickVoiceMessage(view: View) {
            binding.icOther.swVoiceMessageValue.apply { isChecked = !isChecked }
        }

        // The value is saved in both directions; turning it on also opens VoiceMessageActivity.
        override fun onCheckedChangedVoiceMessage(view: CompoundButton) {
            viewModel.saveVoiceMessage(view.isChecked)

            if (view.isChecked) {
                startActivity(Intent(activity, VoiceMessageActivity::class.java))
            }
        }

        override fun onClickNotificationRemainingTime(view: View) {
            binding.icNotification.swNotification.apply { isChecked = !isChecked }
        }

        // Turning it on does not save yet. The number picker saves true on confirm and false on
        // cancel, which unchecks the switch through its observer. Turning it off saves false at
        // once.
        override fun onCheckedChangedNotificationRemainingTime(view: CompoundButton) {
            if (view.isChecked) {
                showNumberPickerDialogFragment()
            } else {
                viewModel.saveNotificationRemaining(false)
            }
        }

        // Permission is asked only when turning on, when inTargetVersionNotification() holds, and
        // when either the "usageStatsNotify" check or the general check fails. The switch flips
        // whatever the outcome of the request.
        override fun onClickNotificationUsageRate(view: View) {
            binding.icNotification.swNotificationUsageRate.apply {
                val checked = !isChecked
                val lacksNotification = !permissionApi.hasNotification("usageStatsNotify")
                    || !permissionApi.hasNotification()

                if (checked
                    && permissionApi.inTargetVersionNotification()
                    && lacksNotification) {
                    permissionApi.requestNotification(this@PreferenceFragment, "usageStatsNotify")
                }

                isChecked = checked
            }
        }

        // The value is always saved. The scheduler is reset when turned on and cancelled when
        // turned off, but only while an activity is attached.
        override fun onCheckedChangedNotificationUsageRate(view: CompoundButton) {
            viewModel.saveNotificationUsageRate(view.isChecked)

            val baseActivity = activity
            if (baseActivity != null) {
                if (view.isChecked) {
                    usageStatsScheduler.reset(baseActivity)
                } else {
                    usageStatsScheduler.cancel(baseActivity)
                }
            }
        }

        override fun onClickPasswordLockEnabled(view: View) {
            binding.icOther.swPasswordLockEnabled.apply { isChecked = !isChecked }
        }

        // Enabling opens the password dialog, and the lock is saved as enabled only after a
        // successful entry. Disabling saves false directly.
        override fun onCheckedChangedPasswordLockEnabled(view: CompoundButton) {
            if (view.isChecked) {
                showPasswordInputDialogFragment()
            } else {
                viewModel.savePasswordLockEnabled(view.isChecked)
            }
        }

        // Same permission logic as the usage rate switch, using the "appOffTimerService" key.
        override fun onClickNotificationDisplayRemainingAvailableTime(view: View) {
            binding.icNotification.swNotificationDisplayRemainingAvailableTime.apply {
                val checked = !isChecked
                val lacksNotification = (!permissionApi.hasNotification("appOffTimerService"))
                    || !permissionApi.hasNotification()

                if (checked
                    && permissionApi.inTargetVersionNotification()
                    && lacksNotification) {
                    permissionApi.requestNotification(this@PreferenceFragment, "appOffTimerService")
                }

                isChecked = checked
            }
        }

        override fun onCheckedChangedNotificationDisplayRemainingAvailableTime(view: CompoundButton) {
            viewModel.saveDisplayRemainingTime(view.isChecked)
        }

        override fun onClickPin(view: View) {
            binding.icOther.swPin.apply { isChecked = !isChecked }
        }

        // When turning on and inTargetVersionDrawOverlay holds, the overlay permission is
        // requested if its state is unknown (null resource), has no data, or is not allowed. The
        // pin setting is saved either way, even while the request is still pending.
        override fun onCheckedChangedPin(view: CompoundButton) {
            if (view.isChecked) {
                if (viewModel.inTargetVersionDrawOverlay) {
                    val hasDrawOverlayResource = viewModel.hasDrawOverlay.value

                    if (hasDrawOverlayResource != null) {
                        if (hasDrawOverlayResource.data == null || !hasDrawOverlayResource.data.allowed) {
                            permissionApi.requestDrawOverlay(this@PreferenceFragment)
                        }
                    } else {
                        permissionApi.requestDrawOverlay(this@PreferenceFragment)
                    }
                }
            }

            viewModel.savePin(view.isChecked)
        }

        override fun onClickPermissionDeviceAdmin(view: View) {
            binding.icSpecialAppAccess.swPermissionDeviceAdminApps.apply { isChecked = !isChecked }
        }

        // If a device admin request is launched, the method returns before load(). The switch
        // stays checked until onResume reloads hasDeviceAdmin and the observer resyncs it.
        override fun onCheckedChangedPermissionDeviceAdmin(view: CompoundButton) {
            if (view.isChecked) {
                if (viewModel.inTargetVersionDeviceAdmin) {
                    val hasDeviceAdminResource = viewModel.hasDeviceAdmin.value

                    if (hasDeviceAdminResource != null) {
                        if (hasDeviceAdminResource.data == null || !hasDeviceAdminResource.data.allowed) {
                            permissionApi.requestDeviceAdmin(this@PreferenceFragment)
                            return
                        }
                    } else {
                        permissionApi.requestDeviceAdmin(this@PreferenceFragment)
                        return
                    }
                }
            }

            // Reached when the switch is off, when the version check is false, or when the
            // permission is already allowed. Device admin is removed only when the switch is off.
            // The load() that follows refreshes hasDeviceAdmin, which resyncs the switch through
            // its observer.
            if (!view.isChecked) permissionApi.removeDeviceAdmin()
            viewModel.load()
        }

        // Each of these four link handlers opens WebActivity with a WebFragmentArgs bundle; they
        // differ only in the integer argument.
        override fun onClickTermsOfService(view: View) {
            startActivity(Intent(activity, WebActivity::class.java).apply {
                putExtras(WebFragmentArgs(7).toBundle())
            })
        }

        override fun onClickPrivacyPolicy(view: View) {
            startActivity(Intent(activity, WebActivity::class.java).apply {
                putExtras(WebFragmentArgs(6).toBundle())
            })
        }

        override fun onClickHelp(view: View) {
            startActivity(Intent(activity, WebActivity::class.java).apply {
                putExtras(WebFragmentArgs(1).toBundle())
            })
        }

        override fun onClickFaq(view: View) {
            startActivity(Intent(activity, WebActivity::class.java).apply {
                putExtras(WebFragmentArgs(2).toBundle())
            })
        }

        // Spinner and clock pickers share showTimerPicker and differ only in the format constant.
        private fun showSpinnerTimerPicker(time: Int, callback: (Int) -> Unit) {
            showTimerPicker(time, TimePickerDialogFragment.TYPE_SPINNER, callback)
        }

        private fun showClockTimerPicker(time: Int, callback: (Int) -> Unit) {
            showTimerPicker(time, TimePickerDialogFragment.TYPE_CLOCK, callback)
        }

        // The stored seconds are split by dateTimeHelper into a pair, read as hour (first) and
        // minute (second), to seed the picker. The picked hour and minute are converted back to
        // seconds before callback runs.
        private fun showTimerPicker(time: Int, format: Int, callback: (Int) -> Unit) {
            dateTimeHelper.convertSecondsToHourAndMinute(time.toLong()).run {
                with(TimePickerDialogFragment.newInstance(first, second, format)) {
                    onChange = { hour, minute ->
                        callback(dateTimeHelper.convertHourAndMinuteToTimeInSeconds(hour, minute))
                    }

                    // Shown on the activity's fragment manager under the class name tag.
                    show(this@PreferenceFragment.requireActivity().supportFragmentManager, TimePickerDialogFragment::class.java.name)
                }
            }
        }
    }

    /**
     * On success, the hashed password is saved before the lock is enabled. An error shows a toast
     * and opens a fresh dialog, so the user retries until success or cancel. Cancel saves false,
     * which unchecks the switch through its observer.
     */
    private fun showPasswordInputDialogFragment() {
        val dialogFragment = PasswordInputDialogFragment.newInstance()
        dialogFragment.setPasswordSettingClickListener(object : PasswordInputDialogFragment.PasswordInputDialogFragmentListener {
            override fun onSuccess(password: String) {
                viewModel.savePassword(passwordHelper.hashing(password))
                viewModel.savePasswordLockEnabled(true)
            }

            override fun onError(errorMessageResourceId: Int) {
                Toast.makeText(dialogFragment.activity, errorMessageResourceId, Toast.LENGTH_LONG).show()
                showPasswordInputDialogFragment()
            }

            override fun onCancel() {
                viewModel.savePasswordLockEnabled(false)
            }
        })
        dialogFragment.show(requireActivity().supportFragmentManager, PasswordInputDialogFragment::class.java.name)
    }

    /**
     * count(key) yields LiveData of a Resource. The observer is removed at the first result that
     * is not loading, so each call prompts at most once, and only when the count is above zero. A
     * failure is only logged.
     */
    internal fun showConfirmDialogFragmentForUpdateRestrictionDetailIfNeeded(key: String, time: Int) {
        val countResource = restrictionDetailRepository.count(key)

        countResource.observe(viewLifecycleOwner) {
            if (!it.isLoading) {
                countResource.removeObservers(viewLifecycleOwner)
            }

            if (it.isSuccess) {
                it.data?.run {
                    if (this > 0) showConfirmDialogFragmentForUpdateRestrictionDetail(key, time)
                }
            } else if (it.isFailure) {
                logger.e(this, it.error)
            }
        }
    }

    /**
     * The update is observed with the activity as owner, so its result is still handled after the
     * dialog and this fragment's view are gone. A failure is logged and shown as a toast.
     */
    internal fun showConfirmDialogFragmentForUpdateRestrictionDetail(key: String, time: Int) {
        val dialogFragment = ConfirmDialogFragment.newInstance(getString(R.string.message_reflect_individual_setting))
        dialogFragment.onPositive = {
            restrictionDetailRepository.update(key, time).observe(requireActivity()) {
                if (it.isFailure) {
                    logger.e(this, it.error)
                    Toast.makeText(dialogFragment.activity, R.string.err_message_006, Toast.LENGTH_LONG).show()
                }
            }
        }
        dialogFragment.showIfNeeded(requireActivity().supportFragmentManager)
    }

    /**
     * Does nothing while notificationRemainingTime is null. The picker works in minutes and
     * storage in seconds: a stored 300 opens the picker at 5, and choosing 3 saves 180 together
     * with the flag set to true.
     */
    private fun showNumberPickerDialogFragment() {
        viewModel.notificationRemainingTime.value?.let {
            with(NumberPickerDialogFragment.newInstance(
                it / 60,
                1,
                10,
                R.string.menu_category_title_notification,
                R.string.description_002
            )) {
                setNumberPickerDialogFragmentListener(object : NumberPickerDialogFragment.NumberPickerDialogFragmentListener {
                    // Reads the switch at click time, and asks for the "closeNotify" permission
                    // only if the switch is still on, inTargetVersionNotification() holds, and
                    // either notification check fails.
                    override fun onClick() {
                        val lacksNotification = (!permissionApi.hasNotification("closeNotify"))
                                || !permissionApi.hasNotification()

                        if (binding.icNotification.swNotification.isChecked
                                && permissionApi.inTargetVersionNotification()
                                && lacksNotification) {
                            permissionApi.requestNotification(this@PreferenceFragment, "closeNotify")
                        }
                    }

                    override fun onCancel() {
                        viewModel.saveNotificationRemaining(false)
                    }
                })

                onChange = {
                    viewModel.saveNotificationRemaining(true)
                    viewModel.saveNotificationRemainingTime(it * 60)
                }

                show(this@PreferenceFragment.requireActivity().supportFragmentManager, NumberPickerDialogFragment::class.java.name)
            }
        }
    }

    /**
     * The layout binding calls these methods: onClick* for row taps, onCheckedChanged* for switch
     * changes. Both kinds are implemented by actionListener above.
     */
    interface ActionListener {
        fun onClickKillTime(view: View)
        fun onClickIntervalTime(view: View)
        fun onClickLimitTime(view: View)
        fun onClickResetTime(view: View)
        fun onClickDarkTheme(view: View)
        fun onClickVoiceMessage(view: View)
        fun onCheckedChangedVoiceMessage(view: CompoundButton)
        fun onClickNotificationRemainingTime(view: View)
        fun onCheckedChangedNotificationRemainingTime(view: CompoundButton)
        fun onClickNotificationUsageRate(view: View)
        fun onCheckedChangedNotificationUsageRate(view: CompoundButton)
        fun onClickPasswordLockEnabled(view: View)
        fun onCheckedChangedPasswordLockEnabled(view: CompoundButton)
        fun onClickNotificationDisplayRemainingAvailableTime(view: View)
        fun onCheckedChangedNotificationDisplayRemainingAvailableTime(view: CompoundButton)
        fun onClickPin(view: View)
        fun onCheckedChangedPin(view: CompoundButton)
        fun onClickPermissionDeviceAdmin(view: View)
        fun onCheckedChangedPermissionDeviceAdmin(view: CompoundButton)
        fun onClickTermsOfService(view: View)
        fun onClickPrivacyPolicy(view: View)
        fun onClickHelp(view: View)
        fun onClickFaq(view: View)
    }
}
