/*
 * Holds the home screen's LED settings and UI flags. updateConfig saves a LedConfig to AppCache
 * and republishes it. A timer launched at construction posts true to hideInputObserver after
 * timeInterval, and toggleTimer restarts it. Color-picker state lives in a MainUiState StateFlow.
 */
package com.tech.ledscreen.feature.home

import android.graphics.Typeface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tech.ledscreen.MyApp
import com.tech.ledscreen.cache.AppCache
import com.tech.ledscreen.model.LedConfig
import com.tech.ledscreen.model.Option
import com.tech.ledscreen.model.OptionDataProvide
import io.solvario.basic.core.ktx.launchUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class HomeViewModel : ViewModel() {
    /**
     * Seeded from AppCache, so observers first see the cached config.
     */
    var ledConfigObserver = MutableLiveData<LedConfig>(AppCache.ledConfig)

    var job: Job? = null

    var isLocked = false

    /**
     * Milliseconds. The timer coroutine reads this each time it starts, so a change applies from
     * the next restart.
     */
    var timeInterval = 3000L

    var hideInputObserver = MutableLiveData<Boolean?>(null)

    var isShowSettingObserver = MutableLiveData(false)

    private val _uiState: MutableStateFlow<MainUiState> = MutableStateFlow(MainUiState())
    val uiState: StateFlow<MainUiState> = _uiState.asStateFlow()

    var colorPickerObserver = MutableLiveData<String?>(null)

    /**
     * Runs after all fields above are initialized, so the timer finds timeInterval and
     * hideInputObserver already set.
     */
    init {
        startTimer()
    }

    fun handleFont(complete: (List<Option>) -> Unit) {
        viewModelScope.launchUI {
            // Each typeface is read from assets/typeface/<value>.ttf on the IO dispatcher.
            // complete then receives the same list with fontTypeface filled in.
            val options = withContext(Dispatchers.IO) {
                val fonts = OptionDataProvide.getFonts()
                fonts.forEach {
                    it.fontTypeface =
                        Typeface.createFromAsset(MyApp.mContext.assets, "typeface/${it.value}.ttf")
                }
                fonts
            }
            complete(options)
        }
    }

    fun updateConfig(ledConfig: LedConfig) {
        AppCache.ledConfig = ledConfig
        ledConfigObserver.postValue(ledConfig)
    }

    // Signals that the input should be hidden once the interval has elapsed
    private fun startTimer() {
        job = viewModelScope.launch(Dispatchers.IO) {
            delay(timeInterval)
            hideInputObserver.postValue(true)
            job = null
        }
    }

    fun toggleTimer() {
        // Cancelling first means each call pushes the hide back by a full interval. For example, a
        // call 2 s into a 3000 ms countdown makes the post happen at 5 s.
        stopTimer()
        startTimer()
    }

    private fun stopTimer() {
        job?.cancel()
    }

    fun toggleSetting() {
        if (isShowSettingObserver.value == true) {
            isShowSettingObserver.postValue(false)
        } else {
            isShowSettingObserver.postValue(true)
        }
    }

    fun showColorPicker(isEditColor: Boolean) {
        // update applies the copy atomically. hideColorPicker leaves isEditColor as it was.
        _uiState.update {
            it.copy(isShowColorPicker = true, isEditColor = isEditColor)
        }
    }

    fun hideColorPicker() {
        _uiState.update {
            it.copy(isShowColorPicker = false)
        }
    }
}
