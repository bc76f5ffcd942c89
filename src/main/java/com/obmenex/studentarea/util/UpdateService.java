package com.obmenex.studentarea.util;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The school API's calls that send data, made through Retrofit against the stored base address.
 */
public interface UpdateService {

    /** Posts a leave request as a multipart form: the student, the dates, the comment and its status. */
    @Multipart
    @POST("leave")
    Call<ResponseBody> leavesubmit(@Part("stuid") RequestBody stuid,
                                   @Part("fromdate") RequestBody fromdate,
                                   @Part("todate") RequestBody todate,
                                   @Part("subject") RequestBody subject,
                                   @Part("status") RequestBody status);
}
