/*
 * Loads one restriction by id, exposes its name for editing, and saves either a new restriction or
 * a renamed copy. Setting id pushes the value into _id, and switchMap turns that into a repository
 * load. The name mediator copies the loaded name into itself and then detaches. create and update
 * both write to the same _result mediator and return it, so an observer of either call sees the
 * latest save outcome from both.
 */
package com.pelsanix.appofftimer.ui.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo
import com.pelsanix.appofftimer.entity.Restriction
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.repository.RestrictionRepository
import javax.inject.Inject

class GroupNameViewModel @Inject constructor(
  private val restrictionRepository: RestrictionRepository,
  private val restrictionHelper: RestrictionHelper
) : ViewModel() {

  /**
   * Negative values are ignored, so -1 only stands until a real id arrives. The equality check
   * keeps the same id from being set on _id again, which would start another load through
   * switchMap.
   */
  var id: Int = -1
    set(value) {
      if (value > -1) {
        field = value
        if (_id.value != value)
          _id.value = value
      }
    }

  var name = MediatorLiveData<String>()

  private val _id = MutableLiveData<Int>()

  /**
   * Runs the repository load for each id set on _id, but only while something observes this
   * LiveData, here through name's source.
   */
  private val _resource: LiveData<Resource<RestrictionRelatedInfoAndInstalledAppInfo>> = _id.switchMap {
    restrictionRepository.loadRestriction(it)
  }

  private val _result = MediatorLiveData<Resource<Int>>()
  val result: LiveData<Resource<Int>>
    get() = _result

  init {
    name.addSource(_resource) {
      // Detaches on the first emission that is not loading, so later reloads cannot overwrite what
      // the user typed. That final emission is still applied below: on success a null name becomes
      // an empty string, and on failure name is left unchanged.
      if (it.isLoading.not())
        name.removeSource(_resource)
      when {
        it.isSuccess -> {
          it.data?.restrictionAndRelatedInfo?.restriction?.let { restriction ->
            name.value = restriction.name ?: ""
          }
        }
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Detaches here as well, in case loading never finished before the ViewModel was cleared.
    name.removeSource(_resource)
  }

  // 新規作成
  @Synchronized
  fun create(name: String): LiveData<Resource<Int>> {
    try {
      _result.value = Resource.loading()
      val data = RestrictionAndRelatedInfo(
          Restriction(2, name),
          emptyList(),
          listOf(restrictionHelper.createDefaultRestrictionDetail())
      )
      // Each call adds a new source to _result. On success the saved id goes through the id
      // setter, which also sets _id and loads that restriction. For example, a save returning 5
      // sets id = 5 and starts a load of restriction 5.
      _result.addSource(restrictionRepository.save(data)) { result ->
        // 保存時のIDを渡す
        if (result.isSuccess)
          result.data?.let { id = it }
        _result.value = result
      }
    } catch (e: Throwable) {
      // Uses the current id, which is still -1 if none was ever set.
      _result.value = Resource.failure(e, id)
    }
    return _result
  }

  // 名前変更
  @Synchronized
  fun update(name: String): LiveData<Resource<Int>> {
    try {
      _result.value = Resource.loading()

      // This only has data if _resource has already been observed and has loaded. Otherwise the
      // else branch reports a failure.
      val data = _resource.value?.data?.restrictionAndRelatedInfo
      if (data != null) {
        val restriction = data.restriction.copy(name = name)
        // Takes the id from the loaded restriction so the save targets the same record.
        restriction.id = data.restriction.id
        data.let {
          val src = restrictionRepository.save(it.copy(restriction = restriction))
          _result.addSource(src) { result ->
            if (result.isLoading)
              return@addSource

            // Unlike create, update removes its source after the first result that is not loading.
            _result.removeSource(src)
            _result.value = result
          }
        }
      } else {
        _result.value = Resource.failure(IllegalStateException("Restriction not loaded"), id)
      }

    } catch (e: Throwable) {
      _result.value = Resource.failure(e, id)
    }
    return _result
  }
}
