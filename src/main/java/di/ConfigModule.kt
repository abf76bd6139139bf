package di

import android.app.Application
import app.seldevel.internal.AppLogger
import app.seldevel.internal.SeldevelConfig
import scope.ScopeBuilder

/** Installs the app's config and the SDK instance built from it. */
class ConfigModule(private val application: Application, private val config: SeldevelConfig) : Module {
    override fun install(builder: ScopeBuilder) {
        builder.define(SeldevelConfig::class) { config }
        builder.define(AppLogger::class) { AppLogger(application, config) }
    }
}
