/*
 * Shows one row per ProjectModel with its name and its logo loaded by Picasso. When the row's
 * open-link image is tapped, it hands the project's URL to an ACTION_VIEW intent. As in
 * CustomAdapter, the constructor's context is replaced by the parent's context when holders are
 * created, and that context both loads the logos and starts the view intent.
 */
package com.developer.sunilkumar.skit.developer.Activity.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.developer.sunilkumar.skit.developer.Activity.Model.ProjectModel;
import com.developer.sunilkumar.skit.developer.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class projectAdapter extends RecyclerView.Adapter<projectAdapter.MyViewHolder> {
    Context context;
    List<ProjectModel> projectModels;

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView txt;
        ImageView imgLogo,imgOpenLink;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.projectname);
            imgLogo = itemView.findViewById(R.id.projectimg);
            imgOpenLink = itemView.findViewById(R.id.projectview);
        }
    }

    public projectAdapter(Context context, List<ProjectModel> projectModels)
    {
        this.context = context;
        this.projectModels = projectModels;
    }


    @NonNull
    @Override
    public projectAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Overrides the application context that ProjectActivity passes, so the view intent below
        // is started from the RecyclerView's context.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_project_layout,parent,false);
        return new projectAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.txt.setText(projectModels.get(position).getProjectname());
        // The logo is loaded asynchronously, so a recycled row can briefly show the previous
        // project's logo until the new one arrives.
        Picasso.with(context).load(projectModels.get(position).getProjectlogo()).into(holder.imgLogo);

        // Only imgOpenLink reacts to taps, not the whole row.
        holder.imgOpenLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when the row was bound. For example, tapping the
                // open-link image on row 2 parses projectModels.get(2)'s URL and asks the system
                // to open it.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(projectModels.get(position).getProjecturl())));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so an empty list shows nothing.
        return projectModels.size();
    }


}
