/*
 * Sets up the process when the app starts. onCreate stores the application in the static mContext
 * first, then starts Koin with the application context and one module that creates HomeViewModel
 * and AiViewModel. mContext is set first, so code that reads it while Koin starts finds it already
 * set.
 */
package com.tech.ledscreen

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.tech.ledscreen.feature.ai.AiViewModel
import com.tech.ledscreen.feature.home.HomeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        mContext = this
        startKoin {
            androidContext(this@MyApp)
            modules(module {
                viewModel { HomeViewModel() }
                viewModel { AiViewModel() }
            })
        }
    }

    companion object {
        /**
         * This is lateinit, so reading it before MyApp.onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var mContext: Context
    }
}
