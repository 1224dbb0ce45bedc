package config

import android.content.Context
import com.applovin.exoplayer2.m.SwitchFunction
import components.ComponentContainer
import components.Instantiator

/** Kind 0: the library sdkName with the version that extractor reads from the container's Context. */
class SessionComponentFactory(private val sdkName: String, private val extractor: SwitchFunction, @JvmField val kind: Int) : Instantiator {
    /**
     * The container must supply a Context, and extractor must return a String, or the cast throws.
     * kind is not read here.
     */
    override fun create(container: ComponentContainer): Any =
        AdSessionConfig(sdkName, extractor.apply(container.get(Context::class.java)) as String)
}
