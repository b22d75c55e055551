package app.memo.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import app.memo.model.MemoCategories
import app.memo.model.MemoFilter
import app.memo.model.MemoRecord
import app.memo2.ensurePresetLabels
import app.memo2.observeAll
import app.memo4.MemoSettingsState
import app.memo4.MemoStrings
import app.memo4.ServiceLocator
import app.memo5.cleanupOrphans
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import memo.MemoPrefs

/**
 * The memo home view model (decompiled callers also name it RecordViewModel: the same class).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RecordViewModel(app: Application) : AndroidViewModel(app) {

    val repository = ServiceLocator.provideRepository(app)

    val labelRepository = ServiceLocator.provideSyncManager(app)

    // Current User Settings
    @JvmField val layoutMode: StateFlow<MemoPrefs.LayoutMode> = MemoSettingsState.load(app).layoutMode

    @JvmField val filterState = MutableStateFlow(MemoFilter.getNONE())
    val filterFlow = filterState.asStateFlow()

    // 同期時のプリセットラベル登録と、孤立データの掃除
    init {
        // purgeStale finishes before collecting starts. collect never returns while the scope
        // lives, so later work needs its own launch.
        viewModelScope.launch {
            repository.purgeStale()

            // 変更を検知するたびにプリセットラベルを保証
            repository.session.scopeFlow.collect {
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
            cleanupOrphans(labelRepository)
        }
    }

    @JvmField val screenMode = MutableStateFlow(ScreenMode.NORMAL)
    val screenModeFlow = screenMode.asStateFlow()

    @JvmField val searchText = MutableStateFlow("")
    val searchTextFlow = searchText.asStateFlow()

    @JvmField val selectedIds = MutableStateFlow<Set<String>>(emptySet())
    val selectedLabelsFlow = selectedIds.asStateFlow()

    /**
     * Eagerly keeps upstream running for the view model's lifetime, so the current value is
     * available even without a collector.
     */
    @JvmField val records: StateFlow<List<MemoRecord>> = repository.observeAll()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    @JvmField val filterPurposeOptions: StateFlow<List<MemoRecord>> =
        combine(records, filterState) { list, filter -> if (filter.isEmpty()) list else list.filter(filter::matches) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * flatMapLatest cancels an unfinished fetch when a newer change arrives. yield gives that
     * cancellation a point before the query runs.
     */
    val allLabels: StateFlow<List<String>> = repository.session.scopeFlow
        .flatMapLatest {
            flow {
                yield()
                emitAll(repository.observeLabels().map { labels -> labels.map { it.name } })
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList<String>())

    val hasLabels: StateFlow<Boolean> = repository.observeChanges()
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * True exactly when a category is set on the filter.
     */
    private val _hasDialog = filterState.map { it.category != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val busy = MutableStateFlow(false)
    val busyFlow = busy.asStateFlow()

    val errorMessage = MutableStateFlow<String?>(null)
    val errorFlow = errorMessage.asStateFlow()

    // DBに保存された gids と 選択済みグループ gids の積集合
    val validSelection: ArrayList<String>
        get() {
            // Reads the current value of all stored records, unaffected by the filter. The order
            // follows the selected set.
            val storedIds = records.value.map { it.id }.toSet()
            return ArrayList(selectedIds.value.filter { it in storedIds })
        }

    val hasAnyMatch: StateFlow<Boolean> =
        records
            .map { it.any { e -> e.purpose.isBlank() } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val visibleLabels: StateFlow<List<String>> =
        combine(allLabels, hasAnyMatch) { labels, hasAny ->
            if (hasAny) labels + "" else labels // 用途が空の記録があるときだけ "" を追加
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList<String>())

    /**
     * Only statuses and purposes count here. selectedIds is not considered.
     */
    val hasFilter = filterState
        .map { it.statuses.isNotEmpty() || it.purposes.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    fun exitSelectMode() { screenMode.value = ScreenMode.NORMAL }

    /**
     * The transform receives the current filter, and its result replaces the whole state.
     */
    fun updateFilter(transform: (MemoFilter) -> MemoFilter) {
        filterState.value = transform(filterState.value)
    }

    /** Clears the category and the status/purpose choices (the caller's mapper decides what stays). */
    fun clearCategories(transform: (MemoFilter) -> MemoFilter) = updateFilter(transform)

    fun setSearchDraft(text: String) {
        searchText.value = text
    }

    fun selectCategory(category: String?) {
        filterState.value = filterState.value.let { MemoFilter(category, it.statuses, it.purposes, it.query) }
    }

    /** Records that the search text finds by MemoFilter's query rule (title, transcript, summary, purpose); none while blank. */
    @JvmField val searchResults: StateFlow<List<MemoRecord>> =
        combine(records, searchText) { list, query ->
            val q = query.trim()
            if (q.isEmpty()) emptyList() else list.filter(MemoFilter(null, emptySet(), emptySet(), q)::matches)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    fun toggleSelection(id: String) {
        selectedIds.value = if (id in selectedIds.value) selectedIds.value - id else selectedIds.value + id
    }

    fun togglePurpose(purpose: String) {
        val f = filterState.value
        val purposes = if (purpose in f.purposes) f.purposes - purpose else f.purposes + purpose
        filterState.value = MemoFilter(f.category, f.statuses, purposes, f.query)
    }

    fun toggleStatusGroup(statuses: List<String>) {
        val f = filterState.value
        // Any of the group already chosen -> the whole group off; else the whole group on (as SelectionToggleMapper).
        val set = if (statuses.any { it in f.statuses }) f.statuses - statuses.toSet() else f.statuses + statuses
        filterState.value = MemoFilter(f.category, set, f.purposes, f.query)
    }

    /** The memo owner scope the list shows (guest device or account). */
    fun currentScope(): String = repository.session.scope

    fun clearSelection() {
        selectedIds.value = emptySet()
        screenMode.value = ScreenMode.NORMAL
    }
}
