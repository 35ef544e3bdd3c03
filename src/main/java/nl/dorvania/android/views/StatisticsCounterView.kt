/*
 * Animates a counter text from zero up to a given value over about 1.5 seconds. setValue starts a
 * timer on the io scheduler that emits tick numbers, and each number is written to the counter
 * text on the main thread. Every run is held in one composite, which is cleared when the view
 * leaves the window.
 */
package nl.dorvania.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import nl.dorvania.android.databinding.StatisticsCounterBinding
import nl.dorvania.android.utils.plusAssign
import timber.log.Timber

class StatisticsCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: StatisticsCounterBinding
    private val disposable = CompositeDisposable()

    private val delayinMs: Long = 1500 //millis


    init {
        init()
    }

    private fun init() {
        binding = StatisticsCounterBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setValue(value: Int){
        // The text is reset first, so a value of zero or less leaves "0" showing.
        binding.tvCounter.text = "0"
        if (value > 0) {
            // The period is 1500 / value with integer division: for a value of 3 it ticks every
            // 500 ms; above 1500 the period is 0 ms.
            disposable += Observable.interval(
                delayinMs / value,
                TimeUnit.MILLISECONDS,
                Schedulers.io()
            ).take(value.toLong())
                .map {
                    // interval emits 0, 1, 2 and so on, so adding one shows 1 through value.
                    it + 1
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.tvCounter.text = it.toString()
                }, {
                    Timber.e(it)
                })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the running counts but keeps the composite usable for later setValue
        // calls.
        disposable.clear()
    }

}
