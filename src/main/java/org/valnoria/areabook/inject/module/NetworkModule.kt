/*
 * Builds the network stack that the app's dependency graph hands out: one OkHttpClient with long
 * timeouts and a fixed interceptor chain, shared by two Retrofit instances that are each turned
 * into an API interface. The unqualified Retrofit backs ApiService and the one tagged "Sync Api"
 * backs SyncApiService, and both read and write JSON through Gson limited to @Expose fields. Every
 * provider is a singleton, so all calls from either API pass through the same client, interceptors
 * and timeouts. The module also supplies the connectivity and download system services.
 */
package org.valnoria.areabook.inject.module

import android.app.Application
import android.app.DownloadManager
import android.content.Context.CONNECTIVITY_SERVICE
import android.content.Context.DOWNLOAD_SERVICE
import android.net.ConnectivityManager
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.api.AbpRequestInterceptor
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.api.FakeServerInterceptor
import org.valnoria.areabook.core.domain.api.SyncApiService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.util.AreaBookRetrofitCallAdapterFactory
import org.valnoria.areabook.util.FlipperUtil
import org.valnoria.areabook.util.NullOnEmptyConverterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Class for providing network related infrastructure
 */
@Module
class NetworkModule {

    @Singleton
    @Provides
    fun providesLoggingInterceptor() =
        HttpLoggingInterceptor().apply {
            // BASIC logs only each request's method and URL and each response's code, size and
            // time, never headers or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        application: Application,
        requestInterceptor: AbpRequestInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        syncModeService: SyncModeService,
        preferences: Preferences,
        syncPreferences: SyncPreferences
    ): OkHttpClient {
        // Connecting may take up to 120,000 ms; reading and writing allow 600,000 ms each.
        val client = OkHttpClient.Builder()
            .connectTimeout(TimeUnit.MINUTES.toMillis(2), TimeUnit.MILLISECONDS)
            .readTimeout(TimeUnit.MINUTES.toMillis(10), TimeUnit.MILLISECONDS)
            .writeTimeout(TimeUnit.MINUTES.toMillis(10), TimeUnit.MILLISECONDS)

        // OkHttp runs these in the order added: requestInterceptor sees each request first, the
        // logger records it as that interceptor left it, and FakeServerInterceptor comes last, so
        // whatever response it hands back is what the logger records.
        client.interceptors().apply {
            add(requestInterceptor)
            add(loggingInterceptor)
            add(FakeServerInterceptor(application, syncModeService, preferences, syncPreferences))
        }

        // This must stay before build(), because the built client takes its own copy of the
        // builder's interceptor lists.
        FlipperUtil.addNetworkInterceptor(client)

        return client.build()
    }


    /***************************************************************************
     * Server API Pathway
     * Interface: ApiService
     **************************************************************************/
    @Provides
    @Singleton
    fun provideRetrofit(
        client: OkHttpClient,
        areaBookRetrofitCallAdapterFactory: AreaBookRetrofitCallAdapterFactory
    ): Retrofit {
        // Retrofit requires the base URL to end in '/', and relative endpoint paths in ApiService
        // resolve against it.
        val builder = Retrofit.Builder().baseUrl("https://retrofit-temp-url/")
        builder.callFactory(client)

        // Retrofit asks converter factories in the order they were added and uses the first one
        // that returns a converter, so this factory gets the first look at every body type, ahead
        // of Gson.
        builder.addConverterFactory(NullOnEmptyConverterFactory())

        // Fields without @Expose are skipped both when reading and when writing JSON.
        builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()
            )
        )

        // CompletableFuture return types are served by the adapter Retrofit adds by default (its
        // factory class is not public), Deferred ones (the sign-in's user/details, the referral
        // feedback) by the coroutine adapter; all others go to the app's factory.
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
        builder.addCallAdapterFactory(areaBookRetrofitCallAdapterFactory)

        return builder.build()
    }

    /**
     * This receives the unqualified Retrofit, not the one tagged "Sync Api".
     */
    @Provides
    @Singleton
    fun provideServerApi(retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)


    /***************************************************************************
     * Sync API Pathway
     * Interface: SyncApiService
     **************************************************************************/
    @Provides
    @Singleton
    @Named("Sync Api")
    fun provideSyncApiRetrofit(
        client: OkHttpClient,
        areaBookRetrofitCallAdapterFactory: AreaBookRetrofitCallAdapterFactory
    ): Retrofit {
        // Uses the same client, converters and Gson rules as the main Retrofit, but the only
        // adapter added is the app's own, plus Retrofit's built-in defaults.
        val builder = Retrofit.Builder().baseUrl("https://pmg-sync-api-temp-url/")
        builder.callFactory(client)

        builder.addConverterFactory(NullOnEmptyConverterFactory())

        builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()
            )
        )

        builder.addCallAdapterFactory(areaBookRetrofitCallAdapterFactory)

        return builder.build()
    }

    /**
     * Without the qualifier, Dagger would inject the unqualified Retrofit that was built for
     * ApiService.
     */
    @Provides
    @Singleton
    fun provideSyncApiService(@Named("Sync Api") retrofit: Retrofit): SyncApiService =
        retrofit.create(SyncApiService::class.java)


    /**
     * The cast throws if the service lookup returns null.
     */
    @Provides
    @Singleton
    fun provideConnectivityManager(application: Application) =
        application.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    @Singleton
    fun provideDownloadManager(application: Application) =
        application.getSystemService(DOWNLOAD_SERVICE) as DownloadManager

}
