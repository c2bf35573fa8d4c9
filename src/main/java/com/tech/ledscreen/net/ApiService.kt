/*
 * Declares the Retrofit endpoints: a phrase list and three askAi overloads that all post to the
 * same AI path. Two send form fields and return BaseResp. One sends a raw body and returns a bare
 * list.
 */
package com.tech.ledscreen.net

import com.tech.ledscreen.model.Phrase
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {
    @GET("api/v1/phrase")
    suspend fun getPhrase(): BaseResp<List<Phrase>>

    @FormUrlEncoded
    @POST("api/v1/phrase_ai")
    suspend fun askAi(
        @Field("message") message: String,
        @Field("id") id: String
    ): BaseResp<List<String>>

    /**
     * This overload returns no envelope, so it cannot go through ApiLauncher.launch.
     */
    @POST("api/v1/phrase_ai")
    suspend fun askAi(
        @Body body: RequestBody
    ): List<String>

    @FormUrlEncoded
    @POST("api/v1/phrase_ai")
    suspend fun askAi(
        @Field("message") message: String,
    ): BaseResp<List<String>>
}
