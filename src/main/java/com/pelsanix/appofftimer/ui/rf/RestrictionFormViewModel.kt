/*
 * Backs a restriction edit form: setting a non-negative id loads that restriction through the
 * repository into resource, and each write method sends a change to a repository and publishes its
 * outcome on result. The edit methods look up details in the data already loaded into resource, so
 * they fail until a load has delivered data. Write methods first post loading to _result and then
 * attach the repository's LiveData as a source, so result always reflects the latest operation.
 */
package com.pelsanix.appofftimer.ui.rf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelsanix.appofftimer.container.RestrictionContainer
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo
import com.pelsanix.appofftimer.entity.Restriction
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.entity.RestrictionPackage
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.repository.RestrictionDetailRepository
import com.pelsanix.appofftimer.repository.RestrictionRepository

import javax.inject.Inject

class RestrictionFormViewModel @Inject constructor(
    private val restrictionHelper: RestrictionHelper,
    private val restrictionRepository: RestrictionRepository,
    private val restrictionDetailRepository: RestrictionDetailRepository,
    private val restrictionContainer: RestrictionContainer
) : ViewModel() {
    /**
     * Drives loading in init; it changes only when the id setter accepts a new value.
     */
    private val _id = MutableLiveData<Int>()
    /**
     * Negative values are ignored, so id stays -1 until create() saves or a caller supplies a real
     * id; the equality check stops a repeated id from re-emitting, which would run loadRestriction
     * again.
     */
    var id: Int = -1
        set(value) {
            if (value > -1) {
                field = value
                if (_id.value != value) {
                    _id.value = value
                }
            }
        }
    /**
     * Loaded restriction plus installed-app info; starts as loading until the first id arrives.
     */
    private val _resource = MediatorLiveData<Resource<RestrictionRelatedInfoAndInstalledAppInfo>>()
    /**
     * Outcome of the most recent write, with an Int payload such as a saved or deleted id.
     */
    private val _result = MediatorLiveData<Resource<Int>>()

    init {
        _resource.value = Resource.loading()
        // Each id emitted by _id loads that restriction and forwards every emission of the
        // repository LiveData into _resource.
        _resource.addSource(_id) { restrictionId ->
            val data = restrictionRepository.loadRestriction(restrictionId)
            _resource.addSource(data) {
                _resource.value = it
            }
        }
    }

    val resource: LiveData<Resource<RestrictionRelatedInfoAndInstalledAppInfo>> get() = _resource
    val result: LiveData<Resource<Int>> get() = _result

    /**
     * Becomes true as soon as any write posts to result, even if the save has not finished, or
     * once id is non-negative.
     */
    @Synchronized
    fun exists() = result.value != null || id > -1

    @Synchronized
    fun create(packageName: String) {
        try {
            _result.value = Resource.loading()
            val restriction = Restriction(1)
            val restrictionPackage = RestrictionPackage(-1, packageName)
            val restrictionDetail = restrictionHelper.createDefaultRestrictionDetail()
            val restrictionAndRelatedInfo = RestrictionAndRelatedInfo(
                restriction, listOf(restrictionPackage), listOf(restrictionDetail)
            )
            // On success the saved id goes through the id setter, which updates _id and makes init
            // load the new restriction into resource.
            _result.addSource(restrictionRepository.save(restrictionAndRelatedInfo)) {
                if (it.isSuccess) {
                    it.data?.let { savedId -> id = savedId }
                }
                _result.value = it
            }
        } catch (e: Throwable) {
            // Here id is the property, so it is still -1 if create has not saved yet.
            _result.value = Resource.failure(e, id)
        }
    }

    @Synchronized
    fun addDetail() {
        try {
            _result.value = Resource.loading()
            // Ties the default detail to the current restriction id and starts with no days
            // selected.
            val detail = restrictionHelper.createDefaultRestrictionDetail().copy(
                restrictionId = id, dayOfWeek = 0)
            _result.addSource(restrictionDetailRepository.save(detail)) {
                _result.value = it
            }
        } catch (e: Throwable) {
            _result.value = Resource.failure(e, id)
        }
    }

    @Synchronized
    fun saveEnabledRule(id: Int, rule: Int, enabled: Boolean) {
        try {
            // The parameter id shadows the property, so the lookup and the failure below both use
            // the detail id.
            val restrictionDetail = resource.value?.data?.restrictionAndRelatedInfo?.restrictionDetails?.find {
                it.id == id
            } ?: throw RuntimeException("Data not found")
            // Loading is posted only after the lookup succeeds; a missing detail goes straight to
            // failure.
            _result.value = Resource.loading()
            // Sets or clears the rule bits, e.g. enabled 0b101 with rule 0b010 and enabled=true
            // gives 0b111, and rule 0b100 with enabled=false gives 0b001.
            val r = restrictionDetail.copy(
                enabled = if (enabled) {
                    rule.or(restrictionDetail.enabled)
                } else {
                    rule.inv().and(restrictionDetail.enabled)
                }
            ).apply {
                // Assigned after copy so the saved object carries the original detail's id.
                this.id = restrictionDetail.id
            }
            _result.addSource(restrictionDetailRepository.save(r)) {
                _result.value = it
            }
        } catch (e: Throwable) {
            _result.value = Resource.failure(e, id)
        }
    }

    @Synchronized
    fun saveEnabledDayOfWeek(id: Int, dayOfWeek: Int, enabled: Boolean) {
        try {
            val restrictionDetail = resource.value?.data?.restrictionAndRelatedInfo?.restrictionDetails?.find {
                it.id == id
            } ?: throw RuntimeException("Data not found")
            _result.value = Resource.loading()
            val r = restrictionDetail.copy(
                dayOfWeek = if (enabled) {
                    // Same bit logic as saveEnabledRule, applied to the day-of-week mask.
                    dayOfWeek.or(restrictionDetail.dayOfWeek)
                } else {
                    dayOfWeek.inv().and(restrictionDetail.dayOfWeek)
                }
            ).apply {
                this.id = restrictionDetail.id
            }
            _result.addSource(restrictionDetailRepository.save(r)) {
                _result.value = it
            }
        } catch (e: Throwable) {
            _result.value = Resource.failure(e, id)
        }
    }

    @Synchronized
    fun saveTimeAndEnabledRule(id: Int, key: String, value: Int) {
        try {
            val restrictionDetail = resource.value?.data?.restrictionAndRelatedInfo?.restrictionDetails?.find {
                it.id == id
            } ?: throw RuntimeException("Data not found")
            _result.value = Resource.loading()
            // The key picks the field; intervalTime and killTime also set bit 1 and limitTime sets
            // bit 2, so storing a time switches its rule on, and an unknown key throws and ends up
            // as a failure.
            val r = when (key) {
                "intervalTime" -> restrictionDetail.copy(
                    intervalTime = value,
                    enabled = restrictionDetail.enabled.or(1)
                )
                "limitTime" -> restrictionDetail.copy(
                    limitTime = value,
                    enabled = restrictionDetail.enabled.or(2)
                )
                "killTime" -> restrictionDetail.copy(
                    killTime = value,
                    enabled = restrictionDetail.enabled.or(1)
                )
                else -> throw IllegalArgumentException("Invalid key \"$key\"")
            }.apply {
                this.id = restrictionDetail.id
            }
            _result.addSource(restrictionDetailRepository.save(r)) {
                _result.value = it
            }
        } catch (e: Throwable) {
            _result.value = Resource.failure(e, id)
        }
    }

    /**
     * False when resource has no data or no detail matches, because a null timeZone counts as
     * blank.
     */
    fun hasTimeZoneRule(id: Int): Boolean {
        return resource.value?.data?.restrictionAndRelatedInfo?.restrictionDetails?.find {
            it.id == id
        }?.timeZone.isNullOrBlank().not()
    }

    /**
     * Adds a header first only when restrictionType is 2 and a restriction is present, then one
     * item per detail in stored order; with no restriction the list is empty.
     */
    fun convertRestrictionFormItemList(item: RestrictionRelatedInfoAndInstalledAppInfo, restrictionType: Int): List<RestrictionFormItem> {
        val list = mutableListOf<RestrictionFormItem>()
        val restriction = item.restrictionAndRelatedInfo

        if (restrictionType == 2 && restriction != null) {
            // ヘッダーを追加
            list += RestrictionFormItem.header(item)
        }

        if (restriction?.restrictionDetails != null) {
            list += restriction.restrictionDetails.map {
                RestrictionFormItem.item(it)
            }
        }

        return list
    }

    @Synchronized
    fun delete() {
        // With nothing loaded it returns without posting loading, so result stays unchanged.
        val restriction = resource.value?.data?.restrictionAndRelatedInfo?.restriction ?: return

        _result.value = Resource.loading()

        try {
            // Loading emissions from the repository are not forwarded, so _result stays at the
            // loading value posted above until the result is known.
            _result.addSource(restrictionRepository.delete(restriction)) {
                // Reports success with the restriction id once the repository resource succeeds,
                // and passes a failure on.
                if (it.isSuccess) {
                    _result.value = Resource.success(restriction.id)
                } else if (it.isFailure) {
                    _result.value = Resource.failure(it.error!!, restriction.id)
                }
            }
        } catch (e: Throwable) {
            _result.value = Resource.failure(e, id)
        }
    }

    @Synchronized
    fun deleteDetail(restrictionDetail: RestrictionDetail?) {
        // A null detail is ignored without touching result.
        if (restrictionDetail == null) return

        _result.value = Resource.loading()

        try {
            _result.addSource(restrictionDetailRepository.delete(restrictionDetail)) {
                if (it.isSuccess) {
                    // Reports the deleted detail's own id instead of the repository's payload.
                    _result.value = Resource.success(restrictionDetail.id)
                } else if (it.isFailure) {
                    _result.value = Resource.failure(it.error!!, restrictionDetail.id)
                }
            }
        } catch (e: Throwable) {
            _result.value = Resource.failure(e, id)
        }
    }

    @Synchronized
    fun restoration(restrictionDetail: RestrictionDetail) {
        _result.value = Resource.loading()
        try {
            // The repository resource is passed through unchanged, including its loading and
            // payload.
            _result.addSource(restrictionDetailRepository.restoration(restrictionDetail)) {
                _result.value = it
            }
        } catch (e: Throwable) {
            _result.value = Resource.failure(e, id)
        }
    }

    /**
     * Registration goes to restrictionContainer; this ViewModel keeps no reference to the
     * listener.
     */
    fun addRestrictionDetailEventListener(listener: (Int, RestrictionDetail) -> Unit) {
        restrictionContainer.addRestrictionDetailEventListener(listener)
    }

    fun removeRestrictionDetailEventListener(listener: (Int, RestrictionDetail) -> Unit) {
        restrictionContainer.removeRestrictionDetailEventListener(listener)
    }
}
