package ebiz.finazer.mpay.stock

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sets the logging level in the call form RemoteDataSource uses, interceptor.level(...).
 */
fun HttpLoggingInterceptor.level(l: HttpLoggingInterceptor.Level) {
    this.level = l
}
