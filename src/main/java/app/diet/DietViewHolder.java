/*
 * Holds the views of one plan row, so the list adapter can bind a plan without searching the row's
 * layout again. The constructor looks each view up by id once, and the adapter reads the public
 * fields.
 */
package app.diet;

import ai.email.assistant.generator.writer.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class DietViewHolder extends RecyclerView.ViewHolder {
  
    public final TextView appNameText;
  
    public final TextView descriptionText;
    
    public final TextView dateText;
   
    public final TextView keyWorkText;
    
    public final ImageView appImage;
    
    public final ImageView blurImage;
    
    public final TextView editPlanButton;
   
    public final CardView dietCard;
  
    public final AppCompatSpinner spinner;

    /**
     * The row must be inflated from a layout that has these ids; findViewById returns null for any
     * id the layout lacks, and that field is then null. The two RelativeLayout lookups are kept
     * only in local variables.
     */
    public DietViewHolder( View view) {
        super(view);
        
        appNameText = (TextView)view.findViewById(R.id.dietAppName);
        dietCard = (CardView)view.findViewById(R.id.dietCard);
        descriptionText = (TextView)view.findViewById(R.id.dietDesc);
        dateText = (TextView)view.findViewById(R.id.dateText);
        keyWorkText = (TextView)view.findViewById(R.id.keyWorkText);
        appImage = (ImageView)view.findViewById(R.id.dietAppImg);
        blurImage = (ImageView)view.findViewById(R.id.dietBlurImg);
        RelativeLayout dietNameLayout = (RelativeLayout)view.findViewById(R.id.dietNameLayout);
        RelativeLayout dietContentLayout = (RelativeLayout)view.findViewById(R.id.dietContentLayout);
        spinner = view.findViewById(R.id.spinner);
        editPlanButton = view.findViewById(R.id.editPlanButton);

    }

}
