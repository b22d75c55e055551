package app.memo.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import app.memo.model.MemoCategories
import app.memo.model.MemoFilter
import app.memo.model.MemoRecord
import app.memo2.ObserveRecordsFilter
import app.memo4.MemoSettingsState
import app.memo4.MemoStrings
import app.memo4.ServiceLocator
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class RecordViewModel(app: Application) : AndroidViewModel(app) {

    val repository = ServiceLocator.provideRepository(app)

    val labelRepository = ServiceLocator.provideSyncManager(app)

    // Current User Settings
    val appSettings = MemoSettingsState.load(app).settings

    private val _filterState = MutableStateFlow(MemoFilter.empty())
    val filterFlow = _filterState.asStateFlow()

    // 同期時のプリセットラベル登録と、孤立データの掃除
    init {
        // purgeStale finishes before collecting starts. collect never returns while the scope
        // lives, so later work needs its own launch.
        viewModelScope.launch {
            repository.purgeStale()

            // 変更を検知するたびにプリセットラベルを保証
            repository.session.changes.collect {
                val requiredPresets = MemoCategories.getAll().map { MemoStrings.lookupLabel(it) }
                // Runs on every change, so the preset list is rebuilt each time and inserted in
                // one transaction.
                repository.database.withTransaction {
                    repository.ensurePresetLabels(requiredPresets)
                }
            }
        }

        // Cleanup orphans
        viewModelScope.launch {
            labelRepository.cleanupOrphans()
        }
    }

    private val _screenMode = MutableStateFlow(CalendarDays.NORMAL)
    val screenModeFlow = _screenMode.asStateFlow()

    private val _searchText = MutableStateFlow("")
    val searchTextFlow = _searchText.asStateFlow()

    private val _selectedLabels = MutableStateFlow<Set<String>>(emptySet())
    val selectedLabelsFlow = _selectedLabels.asStateFlow()

    /**
     * WhileSubscribed(5_000) keeps upstream running 5 s after the last collector, so a brief
     * resubscribe does not restart the query.
     */
    val filterPurposeOptions: StateFlow<List<MemoRecord>> =
        combine(repository.observeChanges(), _filterState, ::ObserveRecordsFilter)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * flatMapLatest cancels an unfinished fetch when a newer change arrives. yield gives that
     * cancellation a point before the query runs.
     */
    val allLabels: StateFlow<List<String>> = repository.session.changes
        .flatMapLatest {
            flow {
                yield()
                emit(repository.getAllCategoryChips())
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList<String>())

    val hasLabels: StateFlow<Boolean> = repository.observeChanges()
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * True exactly when a category is set on the filter.
     */
    private val _hasDialog = _filterState.map { it.category != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    private val _busy = MutableStateFlow(false)
    val busyFlow = _busy.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val errorFlow = _error.asStateFlow()

    // DBに保存された gids と 選択済みグループ gids の積集合
    val validFilterCategoryIds: List<String>
        get() {
            // Reads the current value. With no subscribers this stays an empty list, so the result
            // is empty. The order follows the selected set.
            val storedIds = filterPurposeOptions.value.map { it.id }.toSet()
            return _selectedLabels.value.filter { it in storedIds }
        }

    val hasAnyMatch: StateFlow<Boolean> =
        repository.observeChanges()
            .map { it.any { e -> e.purpose.isBlank() } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val visibleLabels: StateFlow<List<String>> =
        combine(allLabels, hasAnyMatch) { labels, hasAny ->
            if (hasAny) labels + "" else labels // 用途が空の記録があるときだけ "" を追加
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList<String>())

    /**
     * Only statuses and purposes count here. _selectedLabels is not considered.
     */
    val hasSelection = _filterState
        .map { it.statuses.isNotEmpty() || it.purposes.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    fun exitSelectMode() { _screenMode.value = CalendarDays.NORMAL }

    /**
     * The transform receives the current filter, and its result replaces the whole state.
     */
    fun applyFilter(transform: MemoFilter.() -> MemoFilter) {
        _filterState.value = _filterState.value.transform()
    }

    fun clearSelection() {
        _selectedLabels.value = emptySet()
        _screenMode.value = CalendarDays.NORMAL
    }
}
