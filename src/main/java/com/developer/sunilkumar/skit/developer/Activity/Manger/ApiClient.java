package com.developer.sunilkumar.skit.developer.Activity.Manger;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit ApiInterface. BASE_URL is the server's address: this machine's loopback,
 * where the backend stand-in in stubs/ listens.
 */
public class ApiClient
{
    public static String BASE_URL = "http://127.0.0.1:8080/";

    public static ApiInterface getClient()
    {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiInterface.class);
    }
}
