/*
 * Binds a list of DataModel items to grid rows. Each row shows the item's name and loads two
 * images with Picasso, one into an ImageView and one into a FloatingActionButton. Tapping a row
 * opens one of five screens, chosen only by the row's adapter position. The constructor's context
 * is replaced by the RecyclerView's own context each time a holder is created, and that context is
 * then used for Picasso loads and for starting activities. The list is kept by reference rather
 * than copied, so the row count follows whatever the caller's list holds.
 */
package com.developer.sunilkumar.skit.developer.Activity.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.developer.sunilkumar.skit.developer.Activity.AboutActivity;
import com.developer.sunilkumar.skit.developer.Activity.Contact_Us;
import com.developer.sunilkumar.skit.developer.Activity.HelpSupportActivity;
import com.developer.sunilkumar.skit.developer.Activity.Model.DataModel;
import com.developer.sunilkumar.skit.developer.Activity.ProjectActivity;
import com.developer.sunilkumar.skit.developer.Activity.TechnologyActivity;
import com.developer.sunilkumar.skit.developer.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {
    Context context;
    List<DataModel> dataModels;
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        ImageView imgEntry;
        FloatingActionButton btnEntry;
        TextView txtName;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgEntry = itemView.findViewById(R.id.dimg);
            btnEntry = itemView.findViewById(R.id.dactionbtn);
            txtName = itemView.findViewById(R.id.dtext);

        }
    }

    //constructor
    public CustomAdapter(Context context, List<DataModel> dataModels)
    {
        this.context = context;
        this.dataModels = dataModels;

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the context given to the constructor (HomeActivity passes the application
        // context) with the RecyclerView's context, so the Picasso loads and startActivity calls
        // below run against the view hierarchy's context.
        context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row view itself; the parent only
        // supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rawlayout,parent,false);
        return new CustomAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.txtName.setText(dataModels.get(position).getDname());
        // Logs the item under the tag "t1" using DataModel's string form.
        Log.d("t1", String.valueOf(dataModels.get(position)));
        // Picasso can load into the FloatingActionButton because that widget is an ImageView
        // subclass.
        Picasso.with(context).load(dataModels.get(position).getDfloatimg()).into(holder.btnEntry);
        Picasso.with(context).load(dataModels.get(position).getDimg()).into(holder.imgEntry);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Only the position matters here, not the item's data: 0 opens projects, 1
                    // contact, 2 technology, 3 help and 4 about. A tap on any row at position 5 or
                    // above does nothing.
                    if(position==0) {
                        Intent intent = new Intent(context, ProjectActivity.class);
                        context.startActivity(intent);
                    }

                    else if(position==1)
                    {
                        Intent inte =new Intent(context,Contact_Us.class);
                        context.startActivity(inte);
                    }
                    else if(position==2)
                    {
                        Intent inte = new Intent(context,TechnologyActivity.class);
                        context.startActivity(inte);

                    }
                    else if(position==3)
                    {
                        Intent inte = new Intent(context,HelpSupportActivity.class);
                        context.startActivity(inte);
                    }
                    else if(position==4)
                    {
                        Intent inte = new Intent(context,AboutActivity.class);
                        context.startActivity(inte);
                    }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so an empty list shows no rows.
        return dataModels.size();
    }




}
