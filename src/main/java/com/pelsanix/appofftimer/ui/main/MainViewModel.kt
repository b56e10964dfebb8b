/*
 * Holds main-screen state: the selected pager page, whether the add control is visible, and a
 * stored information version. It also exposes a permission check and passes restriction restore
 * and listener calls on to the repository and container. setCurrentItem is the one place where
 * page and add-visibility change, and it always sets both together.
 */
package com.pelsanix.appofftimer.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.container.AppContainer
import com.pelsanix.appofftimer.container.RestrictionContainer
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import com.pelsanix.appofftimer.repository.PermissionRepository
import com.pelsanix.appofftimer.repository.RestrictionRepository
import javax.inject.Inject

class MainViewModel @Inject constructor(
  private val storeApi: StoreApi,
  permissionApi: PermissionApi,
  private val permissionRepository: PermissionRepository,
  appContainer: AppContainer,
  private val restrictionRepository: RestrictionRepository,
  private val restrictionContainer: RestrictionContainer
) : ViewModel() {

  private val _currentItem = MutableLiveData<Int>().apply {
    value = 0
  }
  val currentItem: LiveData<Int>
    get() {
      return _currentItem
    }

  private val _visibleAdd = MutableLiveData<Boolean>().apply {
    value = false
  }
  val visibleAdd: LiveData<Boolean>
    get() {
      return _visibleAdd
    }

  fun setCurrentItem(position: Int) {
    _currentItem.value = position
    // The add control shows only on position 1, the second tab. For example, setCurrentItem(0)
    // gives currentItem 0 and visibleAdd false, while setCurrentItem(1) gives 1 and true.
    _visibleAdd.value = position == 1
  }

  fun hasRequiredSpecialAppAccessAllowed(): LiveData<Resource<Boolean>> {
    return permissionRepository.hasRequiredSpecialAppAccessAllowed()
  }

  val activityLifecycleHandler = appContainer.activityLifecycleHandler

  /**
   * Read once at construction and fixed for the ViewModel's lifetime.
   */
  val inTargetVersionUsageStats: Boolean = permissionApi.inTargetVersionUsageStats()

  /**
   * Uses the same "information_version" key that saveUpdateInfoVersion writes, with 0 when nothing
   * is stored.
   */
  val informationVersion = storeApi.stream<Int>("information_version", 0)

  fun saveUpdateInfoVersion(value: Int) {
    storeApi.put("information_version", value)
  }

  fun buildInformationMessage(ver: Int): String {
    return ""
  }

  // ---------------------------------------------------------------------------------------------
  // リストア用のイベントリスナー
  // ---------------------------------------------------------------------------------------------
  fun addRestrictionEventListener(listener: (Int, RestrictionAndRelatedInfo) -> Unit) {
    // Callers should keep the listener reference so that the same object can be passed to
    // removeRestrictionEventListener.
    restrictionContainer.addRestrictionEventListener(listener)
  }

  fun removeRestrictionEventListener(listener: (Int, RestrictionAndRelatedInfo) -> Unit) {
    restrictionContainer.removeRestrictionEventListener(listener)
  }

  fun restoration(data: RestrictionAndRelatedInfo): LiveData<Resource<Int>> {
    return restrictionRepository.restoration(data)
  }
}
