/*
 * Keeps the latest list of restrictions with their details from RestrictionRepository. On each
 * successful reload it diffs the new list against the previous one and notifies listeners of
 * created, updated and deleted restrictions and details. The repository is observed forever from
 * the constructor, so this singleton keeps listening for the app's lifetime. Listeners are plain
 * lambdas kept in lists until they are removed with the same instance. maintenance runs the status
 * repository's maintenance once and then asks AppContainer to start or restart AppService as
 * requested.
 */
package com.pelsanix.appofftimer.container

import androidx.lifecycle.Observer
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.entity.RestrictionStatus
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.repository.RestrictionRepository
import com.pelsanix.appofftimer.repository.RestrictionStatusRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestrictionContainer @Inject constructor(
    private val logger: Logger,
    private val appContainer: AppContainer,
    restrictionRepository: RestrictionRepository,
    private val restrictionStatusRepository: RestrictionStatusRepository
) {
    /**
     * Previous snapshot; it is null before the first successful load, when it is treated as empty.
     */
    private var data: List<RestrictionAndRelatedInfo>? = null
    /**
     * Listeners are matched by reference on removal, so callers must keep the lambda they added.
     */
    private val restrictionEventListeners = mutableListOf<(Int, RestrictionAndRelatedInfo) -> Unit>()
    private val restrictionDetailEventListeners = mutableListOf<(Int, RestrictionDetail) -> Unit>()

    /**
     * On the first emission every restriction is reported as created. The snapshot is replaced
     * only after dispatch, so the diff always compares against the list seen last time; null data
     * and failures leave it untouched.
     */
    init {
        restrictionRepository.loadAll().observeForever { result ->
            if (result.isSuccess) {
                result.data?.let {
                    dispatchEvent(
                        data ?: emptyList(),
                        it
                    )
                    data = it
                }
            }
        }
    }

    fun addRestrictionEventListener(listener: (Int, RestrictionAndRelatedInfo) -> Unit) {
        restrictionEventListeners.add(listener)
    }

    fun removeRestrictionEventListener(listener: (Int, RestrictionAndRelatedInfo) -> Unit) {
        restrictionEventListeners.remove(listener)
    }

    fun addRestrictionDetailEventListener(listener: (Int, RestrictionDetail) -> Unit) {
        restrictionDetailEventListeners.add(listener)
    }

    fun removeRestrictionDetailEventListener(listener: (Int, RestrictionDetail) -> Unit) {
        restrictionDetailEventListeners.remove(listener)
    }

    private fun dispatchEvent(
        oldData: List<RestrictionAndRelatedInfo>,
        newData: List<RestrictionAndRelatedInfo>
    ) {
        val oldIds = oldData.map {
            it.restriction.id
        }
        val newIds = newData.map {
            it.restriction.id
        }

        // Ids are the match key: an id only in the new list is created, and an id only in the old
        // list is deleted. Example: old ids {1,2} and new ids {2,3} give created 3 and deleted 1.
        val createdRestrictionItems = newData.filter {
            oldIds.contains(it.restriction.id)
                .not()
        }
        val deletedRestrictionItems = oldData.filter {
            newIds.contains(it.restriction.id)
                .not()
        }
        // These are items whose id exists in both lists, minus any that equal an old item, so an
        // unchanged restriction yields no update event.
        val updatedRestrictionItems =
            newData.filter {
                oldIds.contains(it.restriction.id)
            }
                .minus(
                    oldData.toSet()
                )

        // Detail diffs cover only updated restrictions. Details of created or deleted restrictions
        // raise no detail events, and unchanged restrictions are skipped entirely.
        val oldRestrictionIds = updatedRestrictionItems.map {
            it.restriction.id
        }
        val oldRestrictionItems = oldData.filter {
            oldRestrictionIds.contains(it.restriction.id)
        }
        val oldRestrictionDetails = oldRestrictionItems.flatMap {
            it.restrictionDetails
        }
        val newRestrictionDetails =
            updatedRestrictionItems.flatMap {
                it.restrictionDetails
            }

        val oldDetailIds = oldRestrictionDetails.map {
            it.id
        }
        val newDetailIds = newRestrictionDetails.map {
            it.id
        }

        val createdRestrictionDetailItems =
            newRestrictionDetails
                .filter {
                    oldDetailIds.contains(it.id)
                        .not()
                }
        // A detail with the same id in both lists that is not equal to any old detail counts as an
        // update.
        val updatedRestrictionDetailItems = newRestrictionDetails
            .filter {
                oldDetailIds.contains(it.id)
            }
            .minus(
                oldRestrictionDetails.toSet()
            )
        val deletedRestrictionDetailItems =
            oldRestrictionDetails.filter {
                newDetailIds.contains(it.id)
                    .not()
            }

        // Restriction events go out before detail events, so listeners see a restriction change
        // first.
        dispatchRestrictionEvent(
            createdRestrictionItems,
            updatedRestrictionItems,
            deletedRestrictionItems
        )
        dispatchRestrictionDetailEvent(
            createdRestrictionDetailItems,
            updatedRestrictionDetailItems,
            deletedRestrictionDetailItems
        )
    }

    // Event types passed to listeners: 1 = created, 2 = updated, 3 = deleted
    private fun dispatchRestrictionEvent(
        created: List<RestrictionAndRelatedInfo>,
        updated: List<RestrictionAndRelatedInfo>,
        deleted: List<RestrictionAndRelatedInfo>
    ) {
        // Loops run per listener, so each listener receives every created item before the next
        // listener gets any.
        if (created.any()) {
            restrictionEventListeners.forEach { listener ->
                created.forEach {
                    listener(1, it)
                }
            }
        }
        if (updated.any()) {
            restrictionEventListeners.forEach { listener ->
                updated.forEach {
                    listener(2, it)
                }
            }
        }
        if (deleted.any()) {
            restrictionEventListeners.forEach { listener ->
                deleted.forEach {
                    listener(3, it)
                }
            }
        }
    }

    private fun dispatchRestrictionDetailEvent(
        created: List<RestrictionDetail>,
        updated: List<RestrictionDetail>,
        deleted: List<RestrictionDetail>
    ) {
        if (created.any()) {
            restrictionDetailEventListeners.forEach { listener ->
                created.forEach {
                    listener(1, it)
                }
            }
        }
        if (updated.any()) {
            restrictionDetailEventListeners.forEach { listener ->
                updated.forEach {
                    listener(2, it)
                }
            }
        }
        if (deleted.any()) {
            restrictionDetailEventListeners.forEach { listener ->
                deleted.forEach {
                    listener(3, it)
                }
            }
        }
    }


    // serviceStart: 0 = none, 1 = start, 2 = start if any status exists, 3 = restart
    fun maintenance(serviceStart: Int = 0) {
        // The returned LiveData is observed until its first non-loading result, and then the
        // observer detaches itself, making each call a one-shot.
        val data = restrictionStatusRepository
            .maintenance()

        val observer = object : Observer<Resource<List<RestrictionStatus>>> {
            override fun onChanged(result: Resource<List<RestrictionStatus>>) {
                if (result.isLoading.not()) {
                    data.removeObserver(this)

                    // Codes other than 0 to 3 do nothing. With 2, the service starts only on
                    // success with a non-empty status list; with 1 or 3 it starts or restarts even
                    // when maintenance failed.
                    when (serviceStart) {
                        0 -> {}
                        2 -> {
                            if (result.isSuccess) {
                                result.data?.let {
                                    if (it.isNotEmpty()) {
                                        appContainer.startServiceIfNeeded()
                                    }
                                }
                            }
                        }
                        1 -> {
                            appContainer.startServiceIfNeeded()
                        }
                        3 -> {
                            appContainer.restartServiceIfNeeded()
                        }
                    }

                    // Failure is logged after the service step, whatever serviceStart is.
                    if (result.isFailure) {
                        logger.e(this, result.error)
                    }
                }
            }
        }

        data.observeForever(observer)
    }
}
