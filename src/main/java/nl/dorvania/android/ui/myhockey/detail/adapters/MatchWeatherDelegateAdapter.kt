/*
 * Fills a weather row for a match. onBindViewHolder casts the item to a Weather data item, and
 * bind writes each field into the inflated layout. The icon loads asynchronously through Coil's
 * shared image loader. Texts come from string resources and locale-aware formatting, and the
 * rating picks the background color. A Compose attribution is set into the layout's weather view,
 * with link clicks passed to onSourcesClicked.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import nl.dorvania.android.R
import nl.dorvania.android.core.model.data.WeatherRating
import nl.dorvania.android.core.ui.AppleWeatherAttribution
import nl.dorvania.android.databinding.RecyclerRowMatchWeatherBinding
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateAdapter
import java.util.Locale

class MatchWeatherDelegateAdapter(
    val onSourcesClicked: (url: String) -> Unit,
) : DelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): MatchWeatherHolder {
        val binding = RecyclerRowMatchWeatherBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MatchWeatherHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem) {
        (holder as MatchWeatherHolder).bind((item as MatchDetailAdapter.DataItem.Weather))
    }

    inner class MatchWeatherHolder(private val binding: RecyclerRowMatchWeatherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MatchDetailAdapter.DataItem.Weather) {
            binding.ivWeatherIcon.run {
                // enqueue returns at once, and the icon is drawn into this ImageView when the
                // request completes.
                SingletonImageLoader.get(context).enqueue(
                    ImageRequest.Builder(context = context)
                        .data(item.weather.iconVector)
                        .target(this)
                        .build()
                )
            }
            binding.tvTemperature.text = binding.root.context.getString(
                R.string.temperature,
                item.weather.temperature
            )
            binding.tvTemperatureApparent.text = binding.root.context.getString(
                R.string.temperature_apparent,
                item.weather.temperatureApparent
            )
            // The value is printed without scaling and rounded to no decimals, e.g. 62.4 becomes
            // "62%". The %% yields a literal percent sign, and the default locale decides the
            // digit characters.
            binding.tvRainChance.text = String.format(
                Locale.getDefault(),
                "%.0f%%",
                item.weather.precipitationChance
            )
            binding.tvHumidity.text = String.format(
                Locale.getDefault(),
                "%.0f%%",
                item.weather.humidity
            )
            binding.tvGrade.text = item.weather.grade.toString()
            binding.clRating.setBackgroundColor(
                when (item.weather.rating) {
                    WeatherRating.FANTASTIC -> R.color.weather_fantastic
                    WeatherRating.AVERAGE -> R.color.weather_average
                    WeatherRating.BAD -> R.color.weather_bad
                    WeatherRating.EXTREMELY_BAD -> R.color.weather_extremely_bad
                }.let { res ->
                    ContextCompat.getColor(binding.root.context, res)
                }
            )
            // The attribution is drawn at half opacity with the theme's onBackground text color,
            // and setContent replaces the earlier composition on every rebind.
            binding.weather.setContent {
                AppleWeatherAttribution(
                    modifier = Modifier.alpha(.5f),
                    textColor = MaterialTheme.colorScheme.onBackground,
                    onLinkClick = onSourcesClicked,
                )
            }
        }
    }
}
