/*
 * Loads restrictions from Room DAOs, joins them with the installed-app map from AppContainer, and
 * saves, deletes or restores them. Each public method returns a MediatorLiveData that starts at
 * Resource.loading and later receives success or failure. Reads pair a DAO LiveData with the
 * installed-app map through zipLiveData, so nothing is built until both have a value. The join,
 * filter and sort then run on the worker executor and post their result back through the main
 * executor. Writes run on the disk executor, and most run inside db.runInTransaction.
 */
package com.pelsanix.appofftimer.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.container.AppContainer
import com.pelsanix.appofftimer.data.InstalledAppInfo
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo
import com.pelsanix.appofftimer.db.AppDatabase
import com.pelsanix.appofftimer.entity.Restriction
import com.pelsanix.appofftimer.helper.NormalizeHelper
import com.pelsanix.appofftimer.helper.RestrictionHelper

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, so every caller gets the same repository and the same injected database and
 * helpers.
 */
@Singleton
class RestrictionRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val db: AppDatabase,
    private val deviceApi: DeviceApi,
    private val normalizeHelper: NormalizeHelper,
    private val restrictionHelper: RestrictionHelper,
    private val appContainer: AppContainer
) {

    /**
     * Re-emits success each time the DAO LiveData changes, and a null list becomes an empty one.
     * Failure is reported only if getting or attaching the DAO source throws. The value is set
     * directly, so MediatorLiveData requires this to be called on the main thread.
     */
    fun loadAll(): LiveData<Resource<List<RestrictionAndRelatedInfo>>> {
        return MediatorLiveData<Resource<List<RestrictionAndRelatedInfo>>>().apply {
            value = Resource.loading()
            runCatching {
                val source = db.restrictionDao().loadAll()
                addSource(source) { info ->
                    value = Resource.success(info.orEmpty())
                }
            }.onFailure {
                value = Resource.failure(it)
            }
        }
    }

    /**
     * Emits again whenever either the installed-app map or the restriction row changes.
     */
    fun loadRestriction(id: Int): LiveData<Resource<RestrictionRelatedInfoAndInstalledAppInfo>> {
        return MediatorLiveData<Resource<RestrictionRelatedInfoAndInstalledAppInfo>>().apply {
            value = Resource.loading()

            runCatching {
                val source = zipLiveData(
                    appContainer.installedAppInfoMap,
                    db.restrictionDao().loadRestriction(id)
                )

                addSource(source) { (installedAppInfoMap, restrictionRelatedInfo) ->
                    appExecutors.workerThread().execute {
                        runCatching {
                            // installedAppInfo keeps only the restriction's packages that are
                            // present in the map, in the restriction's order. For example,
                            // packages [a, b] with only b installed give [info(b)]. A missing
                            // restriction gives null for both fields.
                            val iai = RestrictionRelatedInfoAndInstalledAppInfo(
                                restrictionAndRelatedInfo = restrictionRelatedInfo,
                                installedAppInfo = restrictionRelatedInfo?.restrictionPackages
                                    ?.filter { installedAppInfoMap.orEmpty().containsKey(it.packageName) }
                                    ?.map { installedAppInfoMap.orEmpty().getValue(it.packageName) }
                            )

                            // The result is built off the main thread, but setValue on a
                            // MediatorLiveData must run on the main thread, so it is posted back.
                            appExecutors.mainThread().execute {
                                value = Resource.success(iai)
                            }
                        }.onFailure {
                            appExecutors.mainThread().execute {
                                value = Resource.failure(it)
                            }
                        }
                    }
                }
            }.onFailure {
                appExecutors.mainThread().execute {
                    value = Resource.failure(it)
                }
            }
        }
    }

    /**
     * Both defaults are evaluated on each call, so the default order comes from restrictionHelper
     * at call time.
     */
    fun loadAppRestrictions(
        order: Int = restrictionHelper.getDefaultOrder(1),
        query: String = ""
    ): LiveData<Resource<List<RestrictionRelatedInfoAndInstalledAppInfo>>> {
        return MediatorLiveData<Resource<List<RestrictionRelatedInfoAndInstalledAppInfo>>>().apply {
            value = Resource.loading()

            runCatching {
                val source = zipLiveData(
                    appContainer.installedAppInfoMap,
                    db.restrictionDao().loadRestrictions(1)
                )

                addSource(source) { (installedAppInfoMap, restrictions) ->
                    appExecutors.workerThread().execute {
                        runCatching {
                            // Read on every emission and used below to drop this app itself from
                            // the list.
                            val packageName = deviceApi.getAppPackageName()

                            // Restrictions keyed by the package name of their first package
                            val restrictionMap = restrictions.orEmpty()
                                .filter { it.restrictionPackages.isNotEmpty() }
                                .associateBy { it.restrictionPackages.firstOrNull()?.packageName }

                            // Builds one entry per installed app, not per restriction, so
                            // installed apps without a restriction still appear with a null
                            // restriction. For example, a map {x, y, self} with a restriction
                            // keyed x gives x with its restriction and y with null. If several
                            // restrictions share a first package name, associateBy keeps the last
                            // one.
                            val takePairs =
                                installedAppInfoMap?.entries?.let {
                                    it.filterNot { (key) -> key == packageName }
                                        .map { (key, value) ->
                                            RestrictionRelatedInfoAndInstalledAppInfo(
                                                restrictionAndRelatedInfo = restrictionMap[key],
                                                installedAppInfo = listOf(value)
                                            )
                                        }
                                } ?: emptyList()

                            // Filters first, so sort only orders the entries that match the query.
                            val sList = takePairs.let {
                                filter(it, 1, query).let { list ->
                                    sort(list, 1, order)
                                }
                            }

                            appExecutors.mainThread().execute {
                                value = Resource.success(data = sList)
                            }
                        }.onFailure {
                            appExecutors.mainThread().execute {
                                value = Resource.failure(it)
                            }
                        }
                    }
                }
            }.onFailure {
                value = Resource.failure(it)
            }
        }
    }

    fun loadGroupRestrictions(
        order: Int = restrictionHelper.getDefaultOrder(2),
        query: String = ""
    ): LiveData<Resource<List<RestrictionRelatedInfoAndInstalledAppInfo>>> {
        return MediatorLiveData<Resource<List<RestrictionRelatedInfoAndInstalledAppInfo>>>().apply {
            value = Resource.loading()

            runCatching {
                val source = zipLiveData(
                    appContainer.installedAppInfoMap,
                    db.restrictionDao().loadRestrictions(2)
                )

                addSource(source) { (installedAppInfoMap, restrictions) ->
                    appExecutors.workerThread().execute {
                        runCatching {
                            // Builds one entry per restriction, even when none of its packages is
                            // installed. In that case installedAppInfo is an empty list, not null.
                            val sList = restrictions.orEmpty().map {
                                RestrictionRelatedInfoAndInstalledAppInfo(
                                    restrictionAndRelatedInfo = it,
                                    installedAppInfo = it.restrictionPackages
                                        .filter { rp -> installedAppInfoMap.orEmpty().containsKey(rp.packageName) }
                                        .map { rp -> installedAppInfoMap.orEmpty().getValue(rp.packageName) }
                                )
                            }.let {
                                filter(it, 2, query)
                            }.let {
                                sort(it, 2, order)
                            }

                            appExecutors.mainThread().execute {
                                value = Resource.success(sList)
                            }
                        }.onFailure {
                            appExecutors.mainThread().execute {
                                value = Resource.failure(it)
                            }
                        }
                    }
                }
            }.onFailure {
                value = Resource.failure(it)
            }
        }
    }

    /**
     * Emits the id of the written restriction. The DAO calls for the restriction, its packages and
     * its details share one transaction, so a throw in any of them reaches onFailure.
     */
    fun save(data: RestrictionAndRelatedInfo): LiveData<Resource<Int>> {
        return MediatorLiveData<Resource<Int>>().apply {
            value = Resource.loading()

            appExecutors.diskIO().execute {
                runCatching {
                    var id = -1
                    db.runInTransaction {
                        // A null or -1 id marks a restriction that has not been stored yet.
                        if (data.restriction.id == null || data.restriction.id == -1) {
                            id = replace(data)
                        } else {
                            id = update(data)
                        }
                    }

                    appExecutors.mainThread().execute {
                        value = Resource.success(id)
                    }

                }.onFailure {
                    appExecutors.mainThread().execute {
                        value = Resource.failure(it)
                    }
                }
            }
        }
    }

    /**
     * Deletes restriction-package and package-status rows whose package name is not among the
     * given apps. For example, given [a, b], a stored row for c is deleted and rows for a and b
     * are kept. With no arguments, every row of both tables is deleted.
     */
    fun cleanUpFromInstalledAppInfo(
        vararg installedAppInfo: InstalledAppInfo
    ): LiveData<Resource<Unit>> {
        return MediatorLiveData<Resource<Unit>>().apply {
            value = Resource.loading()

            runCatching {
                val packageNames = installedAppInfo.map { it.packageName }
                val source = zipLiveData(
                    db.restrictionPackageDao().loadAll(),
                    db.packageStatusDao().loadAll()
                )

                // The source is removed on its first emission, so the cleanup uses one snapshot.
                // Without this, the deletes would change the DAO LiveData and start the cleanup
                // again.
                addSource(source) { pair ->
                    removeSource(source)

                    appExecutors.diskIO().execute {
                        runCatching {
                            // A null table result skips that table, and the other table is still
                            // cleaned.
                            pair.first?.let {
                                db.restrictionPackageDao().deleteAll(
                                    *it
                                        .filter { rp -> !packageNames.contains(rp.packageName) }
                                        .toTypedArray()
                                )
                            }

                            pair.second?.let {
                                db.packageStatusDao().deleteAll(
                                    *it
                                        .filter { ps -> !packageNames.contains(ps.packageName) }
                                        .toTypedArray()
                                )
                            }

                            appExecutors.mainThread().execute {
                                value = Resource.success()
                            }
                        }.onFailure {
                            appExecutors.mainThread().execute {
                                value = Resource.failure(it)
                            }
                        }
                    }
                }
            }.onFailure {
                value = Resource.failure(it)
            }
        }
    }

    /**
     * Clearing the id makes the DAO assign a new one. apply changes the caller's Restriction
     * object, so its id is null afterwards. The number the DAO returns is then used as the
     * restriction id for every package and detail row.
     */
    private fun replace(data: RestrictionAndRelatedInfo): Int {
        val restrictionId = db.restrictionDao()
            .replace(data.restriction.apply { id = null })
            .toInt()

        db.restrictionPackageDao().replaceAll(
            *data.restrictionPackages.map { rp ->
                rp.copy(restrictionId = restrictionId)
            }.toTypedArray()
        )

        // Each detail copy gets a null id, so every detail is written as a new row under the new
        // restriction.
        db.restrictionDetailDao().replaceAll(
            *data.restrictionDetails.map { rd ->
                rd.copy(restrictionId = restrictionId)
                    .apply { id = null }
            }.toTypedArray()
        )

        return restrictionId
    }

    private fun update(data: RestrictionAndRelatedInfo): Int {
        // save calls update only when the id is neither null nor -1, so the non-null assertion
        // holds on that path.
        val id = data.restriction.id!!

        db.restrictionDao().update(data.restriction)

        // Packages are rewritten wholesale: all stored rows for this restriction are deleted, then
        // the incoming list is inserted.
        db.restrictionPackageDao().deleteByRestrictionId(id)

        db.restrictionPackageDao().replaceAll(
            *data.restrictionPackages.map { rp ->
                rp.copy(restrictionId = id)
            }.toTypedArray()
        )

        // The stored details are read before any insert. If they were read after, the details
        // inserted just below would have new ids not present in data and would be deleted at the
        // end.
        val restrictionDetails = db.restrictionDetailDao().loadRestrictionDetails(id)

        // Details with a null or -1 id are new and are inserted under this restriction with a
        // fresh id.
        db.restrictionDetailDao().replaceAll(
            *data.restrictionDetails.filter {
                it.id == null || it.id == -1
            }.map { rd ->
                rd.copy(restrictionId = id).apply { this.id = null }
            }.toTypedArray()
        )

        // Details with an id of 0 or more already exist and are updated in place.
        db.restrictionDetailDao().updateAll(
            *data.restrictionDetails.filter {
                it.id != null && it.id!! > -1
            }.toTypedArray()
        )

        // Removes stored details whose id no longer appears in the incoming list. For example,
        // stored {1, 2} and incoming {1, new} insert the new one, update 1 and delete 2.
        db.restrictionDetailDao().deleteAll(
            *restrictionDetails.filter { stored ->
                data.restrictionDetails.find { new ->
                    new.id == stored.id
                } == null
            }.toTypedArray()
        )

        return id
    }

    /**
     * Passes the Restriction to the DAO inside a transaction and emits Unit on success.
     */
    fun delete(data: Restriction): LiveData<Resource<Unit>> {
        return MediatorLiveData<Resource<Unit>>().apply {
            value = Resource.loading()

            appExecutors.diskIO().execute {
                runCatching {
                    db.runInTransaction {
                        db.restrictionDao().deleteAll(data)
                    }

                    appExecutors.mainThread().execute {
                        value = Resource.success()
                    }
                }.onFailure {
                    appExecutors.mainThread().execute {
                        value = Resource.failure(it)
                    }
                }
            }
        }
    }

    /**
     * Unlike save, rows are written with the ids they carry, so restored rows keep their original
     * identities. The emitted id is the first value the DAO's replaceAll returns for the
     * restriction. The status row is written only when data carries one.
     */
    fun restoration(data: RestrictionAndRelatedInfo): LiveData<Resource<Int>> {
        return MediatorLiveData<Resource<Int>>().apply {
            value = Resource.loading()

            appExecutors.diskIO().execute {
                runCatching {
                    var id = -1
                    db.runInTransaction {
                        id = db.restrictionDao().replaceAll(data.restriction).first().toInt()
                        db.restrictionDetailDao().replaceAll(*data.restrictionDetails.toTypedArray())
                        db.restrictionPackageDao().replaceAll(*data.restrictionPackages.toTypedArray())

                        data.restrictionStatus?.let {
                            db.restrictionStatusDao().replace(it)
                        }
                    }

                    appExecutors.mainThread().execute {
                        value = Resource.success(id)
                    }
                }.onFailure {
                    appExecutors.mainThread().execute {
                        value = Resource.failure(it)
                    }
                }
            }
        }
    }

    /**
     * Emits a pair each time either source changes, but only once both have delivered at least
     * once. For example, a emits, then nothing; b emits, then (a, b); a emits again, then (a2, b).
     */
    private fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): MediatorLiveData<Pair<A, B>> {
        return MediatorLiveData<Pair<A, B>>().apply {
            var localA: A? = null
            var localB: B? = null
            // Flags are used instead of null checks, so a null value from a source still counts as
            // delivered.
            var assignedA = false
            var assignedB = false

            // Emits only once both sources have delivered a value
            fun update() {
                if (assignedA && assignedB) {
                    // The casts are unchecked, so a null stored value passes through when A or B
                    // is a nullable type.
                    this.value = (localA as A) to (localB as B)
                }
            }

            addSource(a) {
                localA = it
                assignedA = true
                update()
            }

            addSource(b) {
                localB = it
                assignedB = true
                update()
            }
        }
    }

    /**
     * Returns a sorted copy and leaves the input unchanged. An order code not handled below
     * returns the list in its incoming order.
     */
    private fun sort(
        list: List<RestrictionRelatedInfoAndInstalledAppInfo>,
        type: Int,
        order: Int
    ): List<RestrictionRelatedInfoAndInstalledAppInfo> {
        var result = list

        if (type == 2) {
            when (order) {
                // sortedBy places entries with a null restriction id before all others.
                3 -> result = result.sortedBy {
                    it.restrictionAndRelatedInfo?.restriction?.id
                }
                // Name order is case-insensitive, and a missing name compares as an empty string.
                2 -> result = result.sortedWith(compareByDescending(String.CASE_INSENSITIVE_ORDER) {
                    it.restrictionAndRelatedInfo?.restriction?.name.orEmpty()
                })
                1 -> result = result.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                    it.restrictionAndRelatedInfo?.restriction?.name.orEmpty()
                })
            }
        } else {
            when (order) {
                1 -> {
                    // Sorts by the label of the first installed app, case-insensitively, with a
                    // missing label counting as empty.
                    result = result.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                        it.installedAppInfo?.firstOrNull()?.label.orEmpty()
                    })
                }
                2 -> {
                    result =
                        result.sortedWith(compareByDescending(String.CASE_INSENSITIVE_ORDER) {
                            it.installedAppInfo?.firstOrNull()?.label.orEmpty()
                        })
                }
                3 -> {
                    // Each key is a Boolean and false sorts first. Entries whose detail for today
                    // has any of the low three enabled bits set come first. Then come entries with
                    // any such detail, then entries with any detail at all, then the rest. Entries
                    // with no restriction fail every test and end up last. Ties are broken by
                    // label, case-sensitively, unlike orders 1 and 2.
                    result =
                        result.sortedWith(compareBy({
                            ((restrictionHelper.findDetailByCurrentDayOfWeek(it)?.enabled ?: 0) and 0b0000111) == 0
                        }, {
                            it.restrictionAndRelatedInfo?.restrictionDetails?.find {
                                it.dayOfWeek and 0b1111111 != 0 && it.enabled and 0b0000111 != 0
                            } == null // 有効な詳細設定が有るか
                        }, {
                            it.restrictionAndRelatedInfo?.restrictionDetails?.find {
                                it.dayOfWeek and 0b1111111 != 0 // 詳細設定が有るか
                            } == null
                        }, {
                            it.installedAppInfo?.firstOrNull()?.label.orEmpty()
                        }))
                }
            }
        }

        return result
    }

    /**
     * An empty query returns the same list. Otherwise the query and each name or label are
     * normalized with the default locale, and an entry is kept when its normalized text contains
     * the normalized query.
     */
    private fun filter(
        list: List<RestrictionRelatedInfoAndInstalledAppInfo>,
        type: Int,
        query: String
    ): List<RestrictionRelatedInfoAndInstalledAppInfo> {
        if (query.isEmpty()) {
            return list
        } else {
            val locale = Locale.getDefault()
            val actualQuery = normalizeHelper.normalize(query, locale)

            return list.filter {
                normalizeHelper.normalize(
                    (if (type == 2) {
                        it.restrictionAndRelatedInfo?.restriction?.name
                    } else {
                        it.installedAppInfo?.firstOrNull()?.label
                    }).orEmpty(),
                    locale
                ).contains(actualQuery)
            }
        }
    }
}
