package app.profile2

import nd.ServiceLocator
import retrofit2.Retrofit

/** Retrofit client for one backend service, at the base URL plus [path]. */
fun retrofitClient(path: String): Retrofit = ServiceLocator.retrofit(path)
