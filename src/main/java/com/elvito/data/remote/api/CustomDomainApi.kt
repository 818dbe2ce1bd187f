/*
 * Retrofit endpoints for a club's custom domain, addressed by club slug; reading, setting,
 * verifying and removing all return DomainStatusData.
 */
package com.elvito.data.remote.api

import com.elvito.data.remote.dto.ApiResponse
import com.elvito.data.remote.dto.DomainStatusData
import com.elvito.data.remote.dto.SetDomainRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CustomDomainApi {
    @GET("api/v1/clubs/{slug}/domain")
    suspend fun getDomainStatus(@Path("slug") slug: String): Response<ApiResponse<DomainStatusData>>

    /**
     * Sets the domain named in the request body.
     */
    @POST("api/v1/clubs/{slug}/domain")
    suspend fun setDomain(
        @Path("slug") slug: String,
        @Body request: SetDomainRequest,
    ): Response<ApiResponse<DomainStatusData>>

    /**
     * Verification takes no body, only the slug.
     */
    @POST("api/v1/clubs/{slug}/domain/verify")
    suspend fun verifyDomain(@Path("slug") slug: String): Response<ApiResponse<DomainStatusData>>

    /**
     * Removal is a POST, not a DELETE, and still returns the resulting status.
     */
    @POST("api/v1/clubs/{slug}/domain/remove")
    suspend fun removeDomain(@Path("slug") slug: String): Response<ApiResponse<DomainStatusData>>
}
