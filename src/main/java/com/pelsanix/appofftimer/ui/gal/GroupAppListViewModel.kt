/*
 * Builds the list of installed apps for one restriction group, marking each app by whether the
 * group contains it and filtering the list by a search query. Setting id loads the group from the
 * repository. The installed-app map, the group and the query are combined, and each combined value
 * is turned into a Resource. The first successful build sorts the apps and caches that order, so
 * later query or group changes reuse it and only refresh the membership flags. This app's own
 * package is always left out, and updateGroupRestriction toggles one package in the group and
 * saves the result.
 */
package com.pelsanix.appofftimer.ui.gal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.container.AppContainer
import com.pelsanix.appofftimer.data.InstalledAppInfoAndInGroup
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.entity.RestrictionPackage
import com.pelsanix.appofftimer.helper.NormalizeHelper
import com.pelsanix.appofftimer.repository.RestrictionRepository

import java.util.Locale

import javax.inject.Inject

class GroupAppListViewModel @Inject constructor(
    private val restrictionRepository: RestrictionRepository,
    appContainer: AppContainer,
    private val deviceApi: DeviceApi,
    private val normalizeHelper: NormalizeHelper
) : ViewModel() {
    /**
     * Negative values are ignored, so the initial -1 never reaches _id and no group is loaded
     * until a real id is assigned.
     */
    var id: Int = -1
        set(value) {
            if (value > -1) {
                field = value
                _id.value = value
            }
        }
    private val _id = MutableLiveData<Int>()
    /**
     * Emits on every assignment, even an unchanged value, which re-runs filtering against the
     * cached order.
     */
    var query: String = ""
        set(value) {
            field = value
            _query.value = value
        }
    private val _query = MutableLiveData<String>()

    /**
     * While id is still -1, the setter drops the value, so this call loads nothing.
     */
    fun load() {
        // Re-emits the current id through the setter to reload the group
        id = id
    }

    // グループの情報
    private val groupInfo = _id.switchMap { id ->
        restrictionRepository.loadRestriction(id)
    }
    /**
     * Nothing reaches _resource until all three sources have emitted at least once.
     */
    private val zip = zipLiveData(
        appContainer.installedAppInfoMap, groupInfo, _query
    )

    private val _resource = zip.switchMap { triple ->
        val results =
            MutableLiveData<Resource<List<InstalledAppInfoAndInGroup>>>()
        try {
            // A missing group value or a group that is still loading is reported as loading rather
            // than as an empty list.
            if (triple.second == null || triple.second!!.isLoading) {
                results.value = Resource.loading()
            } else {
                // Once order is cached, it is reused, so a toggled app keeps its row position and
                // only its inGroup flag changes.
                val installedAppList = order.let { order ->
                    if (order != null) {
                        // A null query becomes " ", which is not empty; filter trims it to "" and
                        // every label contains "", so all rows pass.
                        val q = triple.third ?: " "
                        filter(q,
                            order.filter {
                                it.installedAppInfo.packageName != deviceApi.getAppPackageName()
                            }
                                .map {
                                    InstalledAppInfoAndInGroup(
                                        it.installedAppInfo,
                                        triple.second?.data?.installedAppInfo?.contains(it.installedAppInfo)
                                            ?: false
                                    )
                                })
                    } else {
                        // On the first build, sorting by label and then stably by inGroup
                        // descending puts group members first, each block in alphabetical order,
                        // for example [B in, A out, C in] becomes [B, C, A].
                        triple.first?.filterKeys { it != deviceApi.getAppPackageName() }?.values?.map {
                            InstalledAppInfoAndInGroup(
                                it,
                                triple.second?.data?.installedAppInfo?.contains(it) ?: false
                            )
                        }
                            ?.sortedBy { it.installedAppInfo.label }
                            ?.sortedByDescending { it.inGroup }
                            .also { this@GroupAppListViewModel.order = it }
                            ?.let { filter(triple.third ?: " ", it) }
                    } ?: listOf()
                }
                results.value = Resource.success(installedAppList)
            }
        } catch (e: Throwable) {
            // Any error while building yields a failure that carries an empty list.
            results.value = Resource.failure(e, listOf())
        }
        return@switchMap results
    }
    val resource: LiveData<Resource<List<InstalledAppInfoAndInGroup>>> = _resource

    private var order: List<InstalledAppInfoAndInGroup>? = null

    /**
     * Removes the package if the app is shown as in the group and adds it otherwise, but only when
     * the group was loaded successfully.
     */
    fun updateGroupRestriction(item: InstalledAppInfoAndInGroup) {
        val rp = RestrictionPackage(
            restrictionId = id,
            packageName = item.installedAppInfo.packageName
        )
        if (groupInfo.value?.isSuccess == true) {
            groupInfo.value?.data?.restrictionAndRelatedInfo?.let { info ->
                info.copy(
                    restrictionPackages = if (item.inGroup) {
                        info.restrictionPackages.minus(rp)
                    } else {
                        info.restrictionPackages.plus(
                            rp
                        )
                    }
                )
            }?.let {
                restrictionRepository.save(
                    it
                )
            }
        }
    }

    /************************************helpers************************************/
    private fun <A, B, C> zipLiveData(
        a: LiveData<A>,
        b: LiveData<B>,
        c: LiveData<C>,
    ): MediatorLiveData<Triple<A?, B?, C?>> {
        // After the first full set, any source's emission pushes a new Triple of the latest
        // values, and those values may be null.
        return MediatorLiveData<Triple<A?, B?, C?>>().apply {
            var lastA: A? = null
            var lastB: B? = null
            var lastC: C? = null
            var lastSetA = false
            var lastSetB = false
            var lastSetC = false
            fun update() {
                if (lastSetA && lastSetB && lastSetC) {
                    value = Triple(lastA, lastB, lastC)
                }
            }

            addSource(a) {
                lastA = it
                lastSetA = true
                update()
            }
            addSource(b) {
                lastB = it
                lastSetB = true
                update()
            }
            addSource(c) {
                lastC = it
                lastSetC = true
                update()
            }
        }
    }

    private fun filter(
        query: String,
        list: List<InstalledAppInfoAndInGroup>
    ): List<InstalledAppInfoAndInGroup> {
        // An empty query returns the list unchanged. Otherwise the query and each label are
        // normalized with the same default locale before the substring test.
        return if (query.isEmpty()) {
            list
        } else {
            val locale = Locale.getDefault()
            val normalizedQuery = normalizeHelper.normalize(query.trim(), locale)
            list.filter {
                normalizeHelper.normalize(it.installedAppInfo.label, locale)
                    .contains(normalizedQuery)
            }
        }
    }
}
