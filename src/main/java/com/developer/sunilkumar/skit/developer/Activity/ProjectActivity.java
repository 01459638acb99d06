/*
 * Lists projects in a vertical RecyclerView filled by one Retrofit request started in onCreate.
 * When the response has a body, the activity's list is replaced with the result and a
 * projectAdapter over it is attached. A missing body or a failed request leaves the screen without
 * an adapter and without any message. The action-bar Up arrow acts as Back.
 */
package com.developer.sunilkumar.skit.developer.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.developer.sunilkumar.skit.developer.Activity.Adapter.projectAdapter;
import com.developer.sunilkumar.skit.developer.Activity.Manger.ApiClient;
import com.developer.sunilkumar.skit.developer.Activity.Model.BaseResponse;
import com.developer.sunilkumar.skit.developer.Activity.Model.ProjectModel;
import com.developer.sunilkumar.skit.developer.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectActivity extends AppCompatActivity {
    private RecyclerView rviewproject;
    private List<ProjectModel> projectModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);
        // Enables the Up arrow that onOptionsItemSelected turns into a Back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rviewproject = findViewById(R.id.rviewproject);
        // Uses the default vertical orientation, so each project gets its own full-width row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rviewproject.setLayoutManager(linearLayoutManager);
        // Runs after the layout manager is set, so the adapter attached in the callback can lay
        // out its rows right away.
        PrepareDataProject();
    }

    private void PrepareDataProject()
    {
        Call<BaseResponse<List<ProjectModel>>> call = ApiClient.getClient().getProjectData();
        call.enqueue(new Callback<BaseResponse<List<ProjectModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ProjectModel>>> call, Response<BaseResponse<List<ProjectModel>>> response) {
                BaseResponse<List<ProjectModel>> res = response.body();
                // An error status leaves no body, and the list stays blank as on a failure.
                if (res == null) {
                    return;
                }
                // Clearing first means the list holds only this response's projects, with no
                // duplicates from an earlier load.
                projectModels.clear();
                projectModels.addAll(res.getResult());
                // The adapter is attached only once data arrives. Until then the RecyclerView has
                // no adapter and shows no rows.
                projectAdapter adapter = new projectAdapter(getApplicationContext(),projectModels);
                rviewproject.setAdapter(adapter);
            }

            // Left empty: a network error gives no message, and the list stays blank.
            @Override
            public void onFailure(Call<BaseResponse<List<ProjectModel>>> call, Throwable t) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the Up arrow, handled as Back; any other item goes to the default
        // handling.
        if(item.getItemId()==android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
