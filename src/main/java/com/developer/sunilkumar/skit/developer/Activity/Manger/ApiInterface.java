/*
 * Declares the Retrofit endpoints. Retrofit builds the implementation, and each relative path is
 * resolved against the base URL of the Retrofit instance that creates it. Every method returns an
 * unstarted Call whose BaseResponse wraps a list of models. The call only reaches the server when
 * the caller runs execute or enqueue. Two GET endpoints fetch project and developer lists, and one
 * form POST sends a user's contact details.
 */
package com.developer.sunilkumar.skit.developer.Activity.Manger;

import com.developer.sunilkumar.skit.developer.Activity.Model.BaseResponse;
import com.developer.sunilkumar.skit.developer.Activity.Model.DataModel;
import com.developer.sunilkumar.skit.developer.Activity.Model.HelpModel;
import com.developer.sunilkumar.skit.developer.Activity.Model.ProjectModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface
{
    /**
     * Takes no parameters, so each request to this endpoint is the same.
     */
    @GET("projectlink.php")
    Call<BaseResponse<List<ProjectModel>>> getProjectData();

    @GET("developerlink.php")
    Call<BaseResponse<List<DataModel>>> getDeveloperData();

    /**
     * FormUrlEncoded is required for the Field annotations: each argument becomes one form pair
     * under the quoted key.
     */
    @FormUrlEncoded
    @POST("helpsupport.php")
    Call<BaseResponse<List<HelpModel>>> getHelpSupportData(@Field("fullname") String fullName,
                                                           @Field("emailaddress") String emailAddress,
                                                           @Field("mobilenumber")String mobileNumber,
                                                           @Field("location")String location,
                                                           @Field("pincode")String pincode);

}
