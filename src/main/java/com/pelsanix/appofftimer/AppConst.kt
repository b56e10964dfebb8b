/*
 * Groups the app's shared constants into nested holder classes, so callers reach them as
 * AppConst.X.Y. The groups are bit masks for weekdays and restriction rules, millisecond spans for
 * usage-stats ranges, settings-store keys with their defaults, notification channel ids, and small
 * integer codes for modes, links, sort orders and actions. Most holders are plain companion
 * constants. UsageStatsRange alone adds a lookup, offered both as a map and as an indexing
 * operator. Nothing here holds mutable state.
 */
package com.pelsanix.appofftimer

/**
 * App共通のベース定数
 */
@Suppress("unused")
object AppConst {

    // 曜日別定数(ビットデータ)
    class DayOfWeek {
        /**
         * Each day owns one bit, from Saturday in the lowest bit to Sunday in the highest, so a
         * set of days fits in one Int: Monday or Friday gives 32 + 2 = 34. Test a day with (mask
         * and Monday) != 0.
         */
        companion object {
            const val None = 0
            const val Saturday = 1
            const val Friday = 2
            const val Thursday = 4
            const val Wednesday = 8
            const val Tuesday = 16
            const val Monday = 32
            const val Sunday = 64
            /**
             * The OR of all seven bits is 127; None (0) means no day is selected.
             */
            const val All = Saturday or Friday or Thursday or
                    Wednesday or Tuesday or Monday or Sunday
        }
    }

    /**
     * 時間単位の定数(ミリ秒)
     */
    class UsageStatsRange {
        /**
         * The three codes are keys, not durations; map and get turn a code into milliseconds, for
         * example Week gives 7 * 86,400,000 = 604,800,000.
         */
        companion object {
            const val Day = 0
            const val Week = 1
            const val Month = 2

            /**
             * Holds the same spans as get, written out a second time, so a changed span must be
             * changed in both places. A lookup of an unknown code here returns null instead of
             * throwing.
             */
            val map = mapOf(
                    Day to 24 * 60 * 60 * 1000L,
                    Week to 7 * 24 * 60 * 60 * 1000L,
                    Month to 30 * 24 * 60 * 60 * 1000L
            )

            /**
             * Resolves a code through the when below, so UsageStatsRange[Day] gives 86,400,000.
             * Any code other than 0, 1 or 2 throws a RuntimeException.
             */
            operator fun get(rangeUnit: Int): Long {
                return when (rangeUnit) {
                    Day -> 24 * 60 * 60 * 1000L
                    Week -> 7 * 24 * 60 * 60 * 1000L
                    // The partial product 30 * 24 * 60 * 60 = 2,592,000 still fits in an Int, and
                    // the final Long factor makes the total 2,592,000,000 a Long. That total is
                    // above Int's maximum, so the Long type must stay. A month is taken as exactly
                    // 30 days.
                    Month -> 30 * 24 * 60 * 60 * 1000L
                    else -> throw RuntimeException("This rangeUnit is illegal [$rangeUnit]")
                }
            }
        }
    }

    class ActivityLifecycle {
        /**
         * Ordinals follow declaration order, so inserting or reordering entries shifts the ordinal
         * of every later entry.
         */
        enum class EventType {
            CREATED,
            DESTROYED,
            PAUSED,
            POST_CREATED,
            POST_DESTROYED,
            POST_PAUSED,
            POST_RESUMED,
            POST_SAVE_INSTANCE_STATE,
            POST_STARTED,
            POST_STOPPED,
            PRE_CREATED,
            PRE_DESTROYED,
            PRE_PAUSED,
            PRE_RESUMED,
            PRE_SAVE_INSTANCE_STATE,
            PRE_STARTED,
            PRE_STOPPED,
            RESUMED,
            SAVE_INSTANCE_STATE,
            STARTED,
            STOPPED
        }
    }

    class Media {
        class Type {
            companion object {
                /**
                 * NONE (0) stands for no message, apart from the two message kinds.
                 */
                const val NONE = 0
                const val FINISH = 1
                const val INTERVAL = 2
            }
        }

        class FileName {
            companion object {
                /**
                 * Each message type has its own fixed file name, so recording a new message of one
                 * type reuses the same name.
                 */
                const val Finish = "AppOffTimerFinishMessage.3gp"
                const val Interval = "AppOffTimerIntervalMessage.3gp"
            }
        }
    }

    class Store {
        class Key {
            companion object {
                /**
                 * Each key is a string identifier in the settings store. Renaming one leaves
                 * values saved under the old name unreachable.
                 */
                const val KillTime = "kill_time"
                const val LimitTime = "limit_time"
                const val PasswordLockEnabled = "password_lock_enabled"
                const val Password = "password"
                const val Pin = "pin"
                const val VoiceMessage = "voice_message"
                const val ResetTime = "reset_time"
                const val IntervalTime = "interval_time"
                const val MigratedVersion = "migrated_version"
                const val DbTransferred = "db_transferred"
                const val DarkTheme = "dark_theme"
                const val InformationVersion = "information_version"
                const val InfoAppListAgree = "info_app_list_agree"
                const val InfoUsageRateListAgree = "info_usage_rate_list_agree"
                const val InfoGroupListAgree = "info_group_list_agree"
                const val SelectSortApp = "select_sort_app"
                const val SelectSortGroup = "select_sort_group"
                const val NotificationRemainingTime = "notification_remaining_time"
                const val NotificationRemaining = "notification_remaining"
                const val NotificationUsageRate = "notification_usage_rate"
                const val DisplayRemainingTime = "display_remaining_time"
            }
        }

        class DefaultValue {
            /**
             * Default values for the keys above, matched by name. The one exception is
             * LimitPerDayTime, whose counterpart key is LimitTime.
             */
            companion object {
                const val Password = ""
                const val PasswordLockEnabled = false
                const val Pin = false
                const val VoiceMessage = false
                const val KillTime = 600
                const val LimitPerDayTime = 3600
                const val ResetTime = 0
                const val IntervalTime = 600
                const val InformationVersion = 0
                const val MigratedVersion = 0
                const val DbTransferred = false
                /**
                 * Has the same value as DarkTheme.AUTO below.
                 */
                const val DarkTheme = 1
                const val InfoAppListAgree = false
                const val InfoUsageRateListAgree = false
                const val InfoGroupListAgree = false
                /**
                 * The value 3 equals RestrictionOrder.App.HasSettings, and the SelectSortGroup
                 * default 3 equals RestrictionOrder.Group.CreationAsc.
                 */
                const val SelectSortApp = 3
                const val SelectSortGroup = 3
                const val NotificationRemainingTime = 60
                const val NotificationRemaining = false
                const val NotificationUsageRate = true
                const val DisplayRemainingTime = true
            }
        }
    }

    class Web {
        companion object {
            const val BaseUrl = "https://www.vendor.example"
            const val UrlPath = "/app/app-off-timer"
            const val VersionPath = "/v8"
        }

        class Link {
            companion object {
                /**
                 * Integer codes from 1 to 8 that each name a web page; every code is unique.
                 */
                const val Help = 1
                const val Faq = 2
                const val HelpSettings = 3
                const val HelpSettingsAppPer = 4
                const val HelpSettingsGroup = 5
                const val PrivacyPolicy = 6
                const val TermsOfService = 7
                const val UpdateInfo = 8
            }
        }
    }

    class DarkTheme {
        companion object {
            /**
             * Starts at 1, so 0 is not a valid theme code.
             */
            const val AUTO = 1
            const val ON = 2
            const val OFF = 3
        }
    }

    class ServiceState {
        companion object {
            const val Destroyed = 1
        }
    }

    class ServiceStart {
        companion object {
            /**
             * Needless (0) is the only code meaning no start; the three others are nonzero.
             */
            const val Needless = 0
            const val Need = 1
            const val RestrictionUpdated = 2
            const val NeedRestart = 3
        }
    }

    class SpecialAppAccessType {
        companion object {
            /**
             * Codes 5 to 7 repeat the Notification prefix of code 4, one per notification channel
             * group below.
             */
            const val UsageStats = 1
            const val DrawOverlay = 2
            const val DeviceAdmin = 3
            const val Notification = 4
            const val Notification_Service = 5
            const val Notification_Alert = 6
            const val Notification_UsageStats = 7
            const val Notification_Permission = 8
        }
    }

    class Notification {
        class Service {
            companion object {
                /**
                 * Android identifies a channel by this string, so changing it yields a separate
                 * channel. Every group pairs its channel with a distinct notification id from 1 to
                 * 4, so a notification from one group never replaces another group's notification.
                 */
                const val ChannelId = "appOffTimerService"
                const val DefaultNotificationId = 1
            }
        }

        class Alert {
            companion object {
                const val ChannelId = "closeNotify"
                const val DefaultNotificationId = 2
            }
        }

        class UsageStats {
            companion object {
                const val ChannelId = "usageStatsNotify"
                const val DefaultNotificationId = 3
            }
        }
        class Permission {
            companion object {
                const val ChannelId = "permissionNotify"
                const val DefaultNotificationId = 4
            }
        }
    }

    class RestrictionOrder {
        class Group {
            companion object {
                const val NameAsc = 1
                const val NameDesc = 2
                const val CreationAsc = 3
            }
        }

        class App {
            companion object {
                const val AppNameAsc = 1
                const val AppNameDesc = 2
                const val HasSettings = 3
            }
        }
    }

    class ActionType {
        companion object {
            const val Created = 1
            const val Updated = 2
            const val Deleted = 3
        }
    }

    // 制限ルール(ビットフラグ)
    class RestrictionRule {
        companion object {
            /**
             * Rules are single bits (1, 2, 4), so several can be combined in one Int. UsageLimit
             * or TimeZone gives 6.
             */
            const val None = 0
            const val OffTimer = 1
            const val UsageLimit = 1 shl 1
            const val TimeZone = 1 shl 2
            /**
             * All is 7, with every rule bit set.
             */
            const val All = OffTimer or UsageLimit or TimeZone
        }
    }

    class RestrictionType {
        companion object {
            const val App = 1
            const val Group = 2
        }
    }
}
