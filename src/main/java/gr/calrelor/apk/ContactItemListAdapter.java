/*
 * Renders a list of contacts as editable rows, each showing a photo, first and last name, and a
 * day/month date whose background colour reflects a state number. getView builds a row (or reuses
 * a recycled one through a ViewHolder), fills it from the ContactItem at that position, then
 * attaches focus listeners that record pending name edits on the item and a click listener on the
 * save button that commits them. Saving writes the names through Calrelor.m_Contacts and, when the
 * first name changed, recomputes and stores day, month and state from Calrelor.GetDayMonth. Font
 * and text size are read from the shared Calrelor.options array.
 */
package gr.calrelor.apk;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.provider.ContactsContract;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ContactItemListAdapter extends BaseAdapter {  
    /**
     * Static, so every construction replaces the list seen by all instances and by listeners
     * already attached to rows; listeners look items up by position each time they run.
     */
    private static ArrayList<ContactItem> itemContactArrayList;
     
    private LayoutInflater l_Inflater;
    
    /**
     * Static like the list; the last constructed adapter's context is used for assets, resources
     * and the content resolver.
     */
    public static Context m_context;
 
     
     
    /**
     * The list is stored by reference, so items mutated by the listeners are the caller's own
     * objects.
     */
    public ContactItemListAdapter(Context context, ArrayList<ContactItem> results) {
    	itemContactArrayList = results;
        l_Inflater = LayoutInflater.from(context);
        m_context = context;
    }
     
    public int getCount() {
        return itemContactArrayList.size();
    }
    
    public Object getItem(int position) {
        return itemContactArrayList.get(position);
    }

    /**
     * The id is just the position, so it does not follow an item if the list is reordered.
     */
    public long getItemId(int position) {
        return position;
    }
    

    @SuppressLint("NewApi")
	public View getView(final int position, View convertView, ViewGroup parent) {  
         
		final ViewHolder holder;     
        // The typeface is created only for freshly inflated rows, so a change to options[22]
        // reaches new rows while recycled rows keep their old font.
        if (convertView == null) {    
            convertView = l_Inflater.inflate(R.layout.contact_list, null);   
            holder = new ViewHolder();    
            holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.ContactLayout);
			holder.txt_itemName = (EditText) convertView.findViewById(R.id.contactName);    
			holder.txt_itemLastname = (EditText) convertView.findViewById(R.id.contactLastname);
			holder.txt_itemDate = (EditText) convertView.findViewById(R.id.contactDate);  
			holder.itemImage = (ImageView) convertView.findViewById(R.id.contactUserPicture);  
			holder.itemMenu = (ImageButton) convertView.findViewById(R.id.contactMenu);  
			
			Typeface myfont;
        	// A value of 1 selects freeserif; any other value selects gentium.
        	if(Calrelor.options[22]==1)
        		myfont = Typeface.createFromAsset(m_context.getAssets(), "fonts/freeserif.ttf");
        	else
        		myfont = Typeface.createFromAsset(m_context.getAssets(), "fonts/gentium.ttf");
			
			holder.txt_itemName.setTypeface(myfont);
			holder.txt_itemLastname.setTypeface(myfont);
			holder.txt_itemDate.setTypeface(myfont);
			
            convertView.setTag(holder);  
 
        } else {  
            holder = (ViewHolder) convertView.getTag();    
        }     
        
        // Text size is set on every bind, unlike the font, so a changed options[10] applies to
        // recycled rows too.
        holder.txt_itemName.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);
        holder.txt_itemLastname.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);
        holder.txt_itemDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, Calrelor.options[10]);
        
        // The photo is read and decoded synchronously on each bind, including for recycled rows.
        Bitmap bitmap = loadContactPhoto(m_context.getContentResolver(), Integer.valueOf(itemContactArrayList.get(position).GetId()));
        if(bitmap==null){
			Bitmap bitmap1 = BitmapFactory.decodeResource(convertView.getResources(), R.drawable.empty_contact);
			// Whichever bitmap is used is forced to the same box; at density 2.0 that is 75 by 106
			// pixels (60*2/1.6 and 85*2/1.6 truncated).
			holder.itemImage.setImageBitmap(ImgResize(bitmap1, convertToDp(60), convertToDp(85)));
        }else{
        	holder.itemImage.setImageBitmap(ImgResize(bitmap, convertToDp(60), convertToDp(85)));
        }
         
        
        // States 3, 2 and 1 get their own colours; any other value, such as 0 or a negative
        // number, falls to red.
        if (itemContactArrayList.get(position).GetState() == 3){
        	holder.txt_itemDate.setBackgroundColor(Color.argb(255, 30, 250, 30)); //green
        }else if(itemContactArrayList.get(position).GetState() == 2){
        	holder.txt_itemDate.setBackgroundColor(Color.argb(255, 100, 175, 30)); //orange-green
        }else if(itemContactArrayList.get(position).GetState() == 1){
        	holder.txt_itemDate.setBackgroundColor(Color.argb(255, 175, 100, 30)); //orange-red
        }else{
        	holder.txt_itemDate.setBackgroundColor(Color.argb(255, 250, 30, 30)); //red
        }
        
        
        
        
        // Every row shows its saved day/month.
        holder.txt_itemDate.setText(String.valueOf(itemContactArrayList.get(position).GetDay()) + "/" +
	        							String.valueOf(itemContactArrayList.get(position).GetMonth()));
        
        // A row with pending edits shows the pending text over the saved names and keeps save
        // enabled, so edits survive when the view is recycled.
        if(itemContactArrayList.get(position).GetTmpChange()){
	        // Each pending field is checked on its own, so a row with only a pending last name
	        // still shows the saved first name.
	        if(itemContactArrayList.get(position).GetTmpName() != null)
	        	holder.txt_itemName.setText(itemContactArrayList.get(position).GetTmpName());
	        else
	        	holder.txt_itemName.setText(itemContactArrayList.get(position).GetName());
	        if(itemContactArrayList.get(position).GetTmpLastName() != null)
	        	holder.txt_itemLastname.setText(itemContactArrayList.get(position).GetTmpLastName());
	        else
	        	holder.txt_itemLastname.setText(itemContactArrayList.get(position).GetLastName());
	        
	        // A row with pending edits keeps the save button enabled with the white icon;
	        // otherwise it is disabled with the plain icon.
	        holder.itemMenu.setEnabled(true);
        	holder.itemMenu.setImageDrawable(m_context.getResources().getDrawable(R.drawable.ic_action_save_white));
        }else{
        	holder.itemMenu.setEnabled(false);
        	holder.itemMenu.setImageDrawable(m_context.getResources().getDrawable(R.drawable.ic_action_save));
        	
            holder.txt_itemName.setText(itemContactArrayList.get(position).GetName());
        	holder.txt_itemLastname.setText(itemContactArrayList.get(position).GetLastName());
        }
       
        //on focus changed events
        holder.txt_itemName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
		    // Runs on both gaining and losing focus; the listener is re-set on every bind so the
		    // captured position and holder match the row's current item.
		    public void onFocusChange(View v, boolean hasFocus) {
		        // Comparing against the saved name, not the pending one, means a field edited back
		        // to its saved value drops its pending name.
		        if(!holder.txt_itemName.getText().toString().equals(itemContactArrayList.get(position).GetName())){
		        	itemContactArrayList.get(position).UpdateTmpName(holder.txt_itemName.getText().toString());
		        	if(!itemContactArrayList.get(position).GetTmpChange()){
		        		holder.itemMenu.setEnabled(true);
		        		holder.itemMenu.setImageDrawable(m_context.getResources().getDrawable(R.drawable.ic_action_save_white));
			        	itemContactArrayList.get(position).UpdateTmpChange(true);
		        	}
		        }else itemContactArrayList.get(position).UpdateTmpName(null);
		        // Only when both fields equal their saved values is the whole pending state
		        // cleared and save disabled; one differing field keeps save enabled.
		        if(holder.txt_itemLastname.getText().toString().equals(itemContactArrayList.get(position).GetLastName()) &&
		        		holder.txt_itemName.getText().toString().equals(itemContactArrayList.get(position).GetName())){
		        	holder.itemMenu.setEnabled(false);
			        holder.itemMenu.setImageDrawable(m_context.getResources().getDrawable(R.drawable.ic_action_save));
	            	
	            	itemContactArrayList.get(position).UpdateTmpChange(false);
	            	itemContactArrayList.get(position).UpdateTmpLastName(null);
	            	itemContactArrayList.get(position).UpdateTmpName(null);
	            }
		    }
		});
        
        // Mirrors the first-name listener for the last name, with the same shared reset check.
        holder.txt_itemLastname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
		    public void onFocusChange(View v, boolean hasFocus) {
		        if(!holder.txt_itemLastname.getText().toString().equals(itemContactArrayList.get(position).GetLastName())){
		        	itemContactArrayList.get(position).UpdateTmpLastName(holder.txt_itemLastname.getText().toString());
		        	if(!itemContactArrayList.get(position).GetTmpChange()){
		        		holder.itemMenu.setEnabled(true);
		        		holder.itemMenu.setImageDrawable(m_context.getResources().getDrawable(R.drawable.ic_action_save_white));
			        	itemContactArrayList.get(position).UpdateTmpChange(true);
		        	}
		        }else itemContactArrayList.get(position).UpdateTmpLastName(null);
		        if(holder.txt_itemLastname.getText().toString().equals(itemContactArrayList.get(position).GetLastName()) &&
		        		holder.txt_itemName.getText().toString().equals(itemContactArrayList.get(position).GetName())){
		        	holder.itemMenu.setEnabled(false);
			        holder.itemMenu.setImageDrawable(m_context.getResources().getDrawable(R.drawable.ic_action_save));
	            	
	            	itemContactArrayList.get(position).UpdateTmpChange(false);
	            	itemContactArrayList.get(position).UpdateTmpLastName(null);
	            	itemContactArrayList.get(position).UpdateTmpName(null);
	            }
		    }
		});
        
        holder.itemMenu.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				
				// Starts from the saved names so that a field without a pending value is sent
				// unchanged in the contact update.
				String fname = itemContactArrayList.get(position).GetName();
				String lname = itemContactArrayList.get(position).GetLastName();
				
				if(itemContactArrayList.get(position).GetTmpName() != null){
					fname = itemContactArrayList.get(position).GetTmpName();
					itemContactArrayList.get(position).UpdateName(itemContactArrayList.get(position).GetTmpName());
					// GetDayMonth is indexed as day at 0, month at 1 and state at 2, and the
					// result is written to the database before the item and the row are updated.
					int tdate[] =  Calrelor.GetDayMonth(itemContactArrayList.get(position).GetTmpName());
					Calrelor.m_Contacts.UpdateDBDate(itemContactArrayList.get(position).GetId(), 
													  tdate[0], tdate[1], tdate[2]);
					itemContactArrayList.get(position).UpdateDay(tdate[0]);
					itemContactArrayList.get(position).UpdateMonth(tdate[1]);
					itemContactArrayList.get(position).UpdateState(tdate[2]);
					// Same colour mapping as in getView, so the row matches what a later rebind
					// would show.
					if(tdate[2] == 3){
				    	holder.txt_itemDate.setBackgroundColor(Color.argb(255, 30, 250, 30)); //green
				    }else if(tdate[2] == 2){
				    	holder.txt_itemDate.setBackgroundColor(Color.argb(255, 100, 175, 30)); //orange-green
				    }else if(tdate[2] == 1){
				    	holder.txt_itemDate.setBackgroundColor(Color.argb(255, 175, 100, 30)); //orange-red
				    }else{
				    	holder.txt_itemDate.setBackgroundColor(Color.argb(255, 250, 30, 30)); //red
				    }
					holder.txt_itemDate.setText(String.valueOf(tdate[0]) + "/"+String.valueOf(tdate[1]));
				}
				// The saved last name is updated only when a pending one exists.
				if(itemContactArrayList.get(position).GetTmpLastName() != null){
					lname = itemContactArrayList.get(position).GetTmpLastName();
					itemContactArrayList.get(position).UpdateLastname(itemContactArrayList.get(position).GetTmpLastName());
				}
				// The contact update runs only if at least one name changed; the pending values
				// are cleared afterwards so the next bind shows the saved names.
				if(itemContactArrayList.get(position).GetTmpLastName() != null || itemContactArrayList.get(position).GetTmpName() != null){
					Log.i("test", fname + " " +lname);
					Calrelor.m_Contacts.UpdateContactName(m_context, itemContactArrayList.get(position).GetId(), fname, lname);
					itemContactArrayList.get(position).UpdateTmpName(null);
	            	itemContactArrayList.get(position).UpdateTmpLastName(null);
	            	
				}
				
				// Save is disabled and the pending flag cleared even when no pending value
				// existed, for instance after the fields were edited back to their saved text.
				holder.itemMenu.setEnabled(false);
		        holder.itemMenu.setImageDrawable(m_context.getResources().getDrawable(R.drawable.ic_action_save));
            	
            	// Shows a fixed message through myutil.Print after each save click.
            	myutil.Print("", "Η επαφή αποθηκεύτηκε.", "", true, null);
            	itemContactArrayList.get(position).UpdateTmpChange(false);
				
			} 
        	
        });
       return convertView;  
    }  

    /**
     * get the right image for the contact when the list is populated
     * @param contactResolver
     * @param contactId
     * @return the contact's photo, or null if it has none
     */
    public static Bitmap loadContactPhoto(ContentResolver contactResolver, long contactId) {
        // Builds the contact URI from the id; a null stream means the contact has no photo, and
        // the caller then uses the placeholder.
        InputStream photoDataStream = ContactsContract.Contacts.openContactPhotoInputStream(contactResolver, 
                    ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId));
        
        if (photoDataStream == null)
             return null;
        
        // decodeStream can also return null for data it cannot decode, which the caller handles
        // the same way as no photo; a failure to close is only logged.
        Bitmap photo = BitmapFactory.decodeStream(photoDataStream);
        try {
            photoDataStream.close();
        } catch (IOException e) {
            Log.e("logging", e.toString());
        }
        return photo;
    }
    
    /**
     * convert the image size
     * 
     * @param value
     * @return
     */
    public int convertToDp(int value){
    	// Scales by screen density and divides by 1.6, truncating; a value of 60 at density 1.6
    	// stays 60, at density 3.0 it becomes 112.
    	return (int)(value*m_context.getResources().getDisplayMetrics().density/1.6);
    }
    
    /**
     * scale the bitmap to the given width and height
     */
    private Bitmap ImgResize(Bitmap bm, int newWidth, int newHeight){
	        // Width and height are set independently, so the aspect ratio is not kept; the true
	        // flag turns on filtering while scaling.
	        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
	}
    
    /**
     * Caches the row's child views in the row's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {  
        ImageView itemImage;  
        EditText txt_itemName;    
        EditText txt_itemLastname;    
        EditText txt_itemDate;    
        ImageButton itemMenu;
        RelativeLayout itemLayout;    
    }  
}
