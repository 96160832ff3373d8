/*
 * Binds the chapter list to RecyclerView rows and turns a tap on a row into opening BookClass at
 * that chapter's first page. Each row shows the icon and title of the ContentModel at its
 * position. The click handler maps the row's current adapter position to a start-page string and a
 * title, and passes both as extras. A shared canStart flag lets only the first tap through until
 * setCanStart(true) is called. lastposition makes rows fade in only the first time scrolling
 * reaches them.
 */
package ahsan.khilji.maths5oxfordcountdownkeybook;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {

    /**
     * Rows follow this list's order, and its size is the row count.
     */
    private List<ContentModel> modellist;

    /**
     * Highest position bound so far; it starts at -1 so that row 0 animates on its first bind.
     */
    private int lastposition=-1;

    /**
     * One flag for the whole adapter, not one per row. A tap on any row clears it, which blocks
     * every row, including a quick second tap that would open BookClass twice.
     */
    private boolean canStart = true;

    public ContentAdapter(List<ContentModel> modellist) {
        this.modellist = modellist;
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the row's layout params are resolved against it.
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_content,parent,false);

        return new ContentViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull final ContentViewHolder holder, int position) {

        holder.setData(modellist.get(position).getImageResource(),modellist.get(position).getTitle());

        holder.relativeLayout.setMotionEventSplittingEnabled(true);
        // A new listener is set on each bind, replacing the one from the row's last use, so a
        // recycled row never keeps an old handler.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                if (canStart) {
                    canStart = false;

                    // Reads the position at click time rather than the bound position, because the
                    // row may have moved since it was bound. Row 2, for example, sends book_id
                    // "13", which BookClass parses and opens at page index 13.
                    switch (holder.getAdapterPosition()){
                        case 0:
                            Intent intent01 =new Intent(v.getContext(),BookClass.class);
                            intent01.putExtra("book_id","0");
                            intent01.putExtra("book_name","Numbers and Arithmetic Operations");
                            v.getContext().startActivity(intent01);
                            break;
                        case 1:
                            Intent intent02 =new Intent(v.getContext(),BookClass.class);
                            intent02.putExtra("book_id","5");
                            intent02.putExtra("book_name","HCF and LCM");
                            v.getContext().startActivity(intent02);
                            break;
                        case 2:
                            Intent intent03 =new Intent(v.getContext(),BookClass.class);
                            intent03.putExtra("book_id","13");
                            intent03.putExtra("book_name","Fractions");
                            v.getContext().startActivity(intent03);
                            break;
                        case 3:
                            Intent intent04 =new Intent(v.getContext(),BookClass.class);
                            intent04.putExtra("book_id","18");
                            intent04.putExtra("book_name","Decimal and Percentages");
                            v.getContext().startActivity(intent04);
                            break;

                        case 4:
                            Intent intent05 =new Intent(v.getContext(),BookClass.class);
                            intent05.putExtra("book_id","24");
                            intent05.putExtra("book_name","Distance, Time, and Temperature");
                            v.getContext().startActivity(intent05);
                            break;

                        case 5:
                            Intent intent06 =new Intent(v.getContext(),BookClass.class);
                            intent06.putExtra("book_id","30");
                            intent06.putExtra("book_name","Unitary Method");
                            v.getContext().startActivity(intent06);
                            break;

                        case 6:
                            Intent intent07 =new Intent(v.getContext(),BookClass.class);
                            intent07.putExtra("book_id","35");
                            intent07.putExtra("book_name","Geometry");
                            v.getContext().startActivity(intent07);
                            break;

                        case 7:
                            Intent intent08 =new Intent(v.getContext(),BookClass.class);
                            intent08.putExtra("book_id","40");
                            intent08.putExtra("book_name","Perimeter and Area");
                            v.getContext().startActivity(intent08);
                            break;

                        case 8:
                            Intent intent09 =new Intent(v.getContext(),BookClass.class);
                            intent09.putExtra("book_id","44");
                            intent09.putExtra("book_name","Information Handling");
                            v.getContext().startActivity(intent09);
                            break;

                        case 9:
                            Intent intent10 =new Intent(v.getContext(),BookClass.class);
                            intent10.putExtra("book_id","48");
                            intent10.putExtra("book_name","Specimen Paper : 1");
                            v.getContext().startActivity(intent10);
                            break;

                        case 10:
                            Intent intent11 =new Intent(v.getContext(),BookClass.class);
                            intent11.putExtra("book_id","52");
                            intent11.putExtra("book_name","Specimen Paper : 2");
                            v.getContext().startActivity(intent11);
                            break;

                        // Rows past 10, or a click while the row has no adapter position (-1),
                        // open BookClass without extras, so it starts at page 0 with an empty
                        // title.
                        default:
                            Intent intent =new Intent(v.getContext(),BookClass.class);
                            v.getContext().startActivity(intent);

                    }

                }
            }



        });


        // Only positions beyond the farthest one reached get the fade. After rows 0 to 7 have been
        // bound, scrolling back to row 3 finds 7 < 3 false and shows the row without animation.
        if (lastposition<position){
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),android.R.anim.fade_in);

            holder.itemView.setAnimation(animation);
            lastposition = position;
        }


    }   // OnBind

    @Override
    public int getItemCount() {
        return modellist.size();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder{

        ImageView contentIcon;
        TextView contentText;
        RelativeLayout relativeLayout;


        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            contentIcon=itemView.findViewById(R.id.icon_id);
            contentText=itemView.findViewById(R.id.content_text);
            relativeLayout=itemView.findViewById(R.id.linearlayout_content);

        }

        /**
         * Called on every bind, so both views are overwritten whenever a row is reused.
         */
        private void setData(int imgresource,String titletext){

            contentIcon.setImageResource(imgresource);
            contentText.setText(titletext);


        }
    }
    /**
     * Re-enables row taps after a tap has cleared canStart; nothing in the adapter resets the flag
     * by itself.
     */
    public void setCanStart(boolean canstart) {

        this.canStart = canstart;
    }

}
