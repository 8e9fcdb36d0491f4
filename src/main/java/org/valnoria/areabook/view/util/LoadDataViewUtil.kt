/*
 * Runs a suspend load on a JobContainer and shows a loading indicator only if the load is still
 * running after a short delay. A flag is set before both jobs start. The delayed Main-thread job
 * reads it, and the success or error path clears it on the Main thread. Those paths also hide the
 * indicator and pass on the result or the error.
 */
package org.valnoria.areabook.view.util

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.valnoria.areabook.util.JobContainer
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.LoadingDataView

class LoadDataViewUtil @Inject constructor() {

    /**
     * Every call on this instance shares this flag, so overlapping loads read and clear the same
     * value.
     */
    private val loadingData = AtomicBoolean()

    fun <T> loadDataWithLoadingIndicatorAfterDelay(
        view: LoadingDataView,
        loadBlock: suspend () -> T,
        onLoaded: ((T) -> Unit)?,
        errorBlock: (e: Throwable) -> Unit,
        jobContainer: JobContainer,
        info: Any? = null
    ) {
        // Set before either job is launched, so the delayed check does not see a false left over
        // from an earlier load.
        loadingData.set(true)
        showLoadingDataAfterDelayIfNotFinished(view, info, jobContainer)

        jobContainer.launch {
            try {
                val data = loadBlock()

                // Hiding and the callback run on Main. A load that finishes in 100 ms clears the
                // flag before the 250 ms check, so the indicator is never shown, though
                // hideLoadingData is still called.
                withContext(Dispatchers.Main) {
                    onDataLoaded(view, info)
                    onLoaded?.invoke(data)
                }

            } catch (cancellationException: CancellationException) {
                // Job was cancelled - no problem.
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onLoadingDataError(view, info, errorBlock, e)
                }
            }
        }
    }

    internal fun onDataLoaded(view: LoadingDataView, info: Any?) {
        loadingData.set(false)
        view.hideLoadingData(info)
    }

    internal fun onLoadingDataError(view: LoadingDataView, info: Any?, onFindingDataError: (Throwable) -> Unit, error: Throwable) {
        loadingData.set(false)
        view.hideLoadingData(info)
        onFindingDataError(error)
    }

    internal fun showLoadingDataIfNotFinished(view: LoadingDataView, info: Any?) {
        if (loadingData.get()) {
            view.showLoadingData(info)
        }
    }

    private fun showLoadingDataAfterDelayIfNotFinished(view: LoadingDataView, info: Any?, jobContainer: JobContainer) {
        jobContainer.launch(Dispatchers.Main) {
            try {
                delay(SHOW_LOADING_DATA_DELAY)
                showLoadingDataIfNotFinished(view, info)

            } catch (cancellationException: CancellationException) {
                Logs.d("Job cancelled", cancellationException)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    companion object {
        const val SHOW_LOADING_DATA_DELAY = 250L
    }
}
