/*
 * Mirrors device contacts into a table "data" in a private contacts.db, keyed by contact id, and
 * deletes or renames contacts in both the system provider and that table. The constructor opens
 * the database and creates the table, so it must run before any other method. The handle is static
 * and shared by every instance, so DBClose through one instance closes it for all, and DBOpen
 * reopens it. LoadContactsOk reads names and phones from the provider and passes each to
 * InsertContact. ReadContactNames later fills day, month and state from the stored first name
 * through Calrelor.GetDayMonth.
 */
package gr.calrelor.apk;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.util.Log;

import java.util.ArrayList;

public class ContactHandler {
	Context m_Context = null;
	/**
	 * Static, so each new ContactHandler or DBOpen call replaces the handle that every instance
	 * uses.
	 */
	static SQLiteDatabase m_ContactsDB;
	
	public ContactHandler( Context context ) {
		m_Context = context;
		DBOpen();
		
		// New rows get 0 for day, month, year, autosend and state and '' for comments (see
		// InsertContact), so every NOT NULL column has a value.
		m_ContactsDB.execSQL( "CREATE TABLE IF NOT EXISTS data("+
			"id VARCHAR NOT NULL, "+
			"name VARCHAR NOT NULL, "+
			"lastname VARCHAR NOT NULL, "+
			
			"fullname VARCHAR NOT NULL, "+
			"phone1 VARCHAR NOT NULL, "+
			"phone2 VARCHAR NOT NULL, "+
			"phone3 VARCHAR NOT NULL, "+
			
			"day INT NOT NULL, "+
			"month INT NOT NULL, "+
			"year INT NOT NULL, "+
			
			"comments VARCHAR NOT NULL, "+
			"autosend INT NOT NULL, "+
			"state INT NOT NULL "+
			 
			")" );
	}
	
	public void DBClose() {
		m_ContactsDB.close();
	}
	
	public void DBOpen() {
		m_ContactsDB = m_Context.openOrCreateDatabase( "contacts.db", Context.MODE_PRIVATE, null );
	}
	
	/**
	 * When isDBnull is true, an existing id is overwritten only if its stored fullname differs
	 * from the new one, and an unknown id is inserted. When it is false, existing rows are never
	 * touched.
	 */
	public void InsertContact( boolean isDBnull, String id, String name, String lastname, String fullname, String phone1, String phone2, String phone3 ) {
		if( isDBnull )
			if( IsIdExists( id ) )
				m_ContactsDB.execSQL( "UPDATE data SET name = ?, lastname = ?, fullname = ?, phone1 = ?, phone2 = ?, phone3 = ? WHERE id = ? AND NOT(fullname = ?)",
						new Object[] { String.valueOf(name), String.valueOf(lastname), String.valueOf(fullname), String.valueOf(phone1), String.valueOf(phone2), String.valueOf(phone3), String.valueOf(id), String.valueOf(fullname) } );
			else
				m_ContactsDB.execSQL( "INSERT INTO data VALUES( ?, ?, ?, ?, ?, ?, ?, 0, 0, 0, '', 0, 0 )",
						new Object[] { String.valueOf(id), String.valueOf(name), String.valueOf(lastname), String.valueOf(fullname), String.valueOf(phone1), String.valueOf(phone2), String.valueOf(phone3) } );
		else {
			// In this mode a known id keeps its row, including dates and comments, and only
			// unknown ids are added.
			if( IsIdExists( id ) )
				return;
			
			m_ContactsDB.execSQL( "INSERT INTO data VALUES( ?, ?, ?, ?, ?, ?, ?, 0, 0, 0, '', 0, 0 )",
					new Object[] { String.valueOf(id), String.valueOf(name), String.valueOf(lastname), String.valueOf(fullname), String.valueOf(phone1), String.valueOf(phone2), String.valueOf(phone3) } );
		}
	}
	
	public boolean IsIdExists( String id ) {
		boolean ret = false;
		
		// Any count above zero means present, even if duplicate rows share the id.
		Cursor cursor = m_ContactsDB.rawQuery( "SELECT * FROM data where id=?", new String[] { String.valueOf(id) } );
		if( cursor.getCount() > 0 ) {
			ret = true;
			cursor.close();
		}
		else 
			cursor.close();
		
		return ret;
	}
	
	/**
	 * The delete has no selection, so it removes every raw contact on the device; the local table
	 * is left as it is, and provider errors are only printed.
	 */
	public void DeleteAllContacts() {
		ContentResolver cr = m_Context.getContentResolver();
		ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
		operations.add( ContentProviderOperation.newDelete( ContactsContract.RawContacts.CONTENT_URI ).build() );
		try {
		      cr.applyBatch( ContactsContract.AUTHORITY, operations );
		}
		catch( RemoteException e ) {
		    e.printStackTrace();
		} 
		catch( OperationApplicationException oae ) {
		    oae.printStackTrace();
		}
	}
	
	public void DeleteContact( String contactID ) {
		ContentResolver cr = m_Context.getContentResolver();
	    String[] selectionArgs = { contactID };
	    ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
	    
	    operations.add( ContentProviderOperation.newDelete( ContactsContract.RawContacts.CONTENT_URI )
	    	.withSelection( ContactsContract.RawContacts.CONTACT_ID+" = ? ", selectionArgs )
	    	.build() );
		try {
	    	cr.applyBatch( ContactsContract.AUTHORITY, operations );
	    	// Runs only if the batch did not throw, so the local row survives a failed provider
	    	// delete.
	    	DeleteDBContact( contactID );
		}
		catch( RemoteException e ) {
		    e.printStackTrace();
		} 
		catch( OperationApplicationException oae ) {
		    oae.printStackTrace();
		}
	}
	
	public void DeleteDBContact( String id ) {
		m_ContactsDB.execSQL( "DELETE from data WHERE id=?", new Object[] { String.valueOf(id) } );
	}
	
	/**
	 * Imports every contact that has a structured name. It returns true when the device has no
	 * such rows and after a full import; after any exception it returns false.
	 */
	public boolean LoadContactsOk( boolean isDBnull ) {
		Cursor phonec = null;
		Cursor mcursor = null;
		
		try {
			ContentResolver cr = m_Context.getContentResolver();
	        String mWhere = ContactsContract.Data.MIMETYPE + " = ? ";
	        String[] mWhereParameters = new String[] { ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE };

	        mcursor = cr.query( ContactsContract.Data.CONTENT_URI, null, mWhere, mWhereParameters, null );
		    // A device with no structured-name rows counts as success and leaves the table
		    // unchanged.
		    if( mcursor.getCount() == 0 ) {
		    	mcursor.close();
		    	return( true );
		    }
		    
		    String phone[];
	        while( mcursor.moveToNext() ) {
	        	String fullname = mcursor.getString( mcursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME) );
	        	String name = mcursor.getString( mcursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME) );
	        	String lastname = mcursor.getString( mcursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME) );
	            String contactID = mcursor.getString( mcursor.getColumnIndex( ContactsContract.Data.CONTACT_ID ) );
	            
	            // Up to Honeycomb, as reported by myutil.GetAndroidVersion(), the HAS_PHONE_NUMBER
	            // column is not read, and every named contact is queried for phones. On later
	            // versions contacts without a number are skipped.
	            if( myutil.GetAndroidVersion() <= Build.VERSION_CODES.HONEYCOMB || mcursor.getInt( mcursor.getColumnIndex( ContactsContract.Contacts.HAS_PHONE_NUMBER ) ) != 0 ) {
		            phone = new String[] { "", "", "" };
		            phonec = m_Context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID+" = " + contactID, null, null);
                    // k counts every phone row, but only the first three are kept. Empty slots
                    // stay "", and whitespace is removed, so "69 12 345" is stored as "6912345".
                    int k = 0;
		            while( phonec.moveToNext() ) {
		            	if( k < 3 )
		            		phone[k] = phonec.getString( phonec.getColumnIndex( ContactsContract.CommonDataKinds.Phone.NUMBER ) ).replaceAll("\\s","");
                        k++;
		            }
		            
		            phonec.close();
		                
		            // Provider name fields can be null, but the table columns are NOT NULL, so
		            // nulls become "".
		            if( lastname == null ) lastname = "";
		            if( name == null ) name = "";
		            if( fullname == null ) fullname = "";
		            
		            // Apostrophes are stripped from all three names, so "O'Neil" is stored as
		            // "ONeil".
		            InsertContact( isDBnull, contactID, name.replace("'", ""), lastname.replace("'", ""), fullname.replace("'", ""), phone[0], phone[1], phone[2] );
	        	}
	        }
		}
		catch( Exception e ){
		    // Rows inserted before the failure stay in the table, since no transaction wraps the
		    // loop.
		    Log.e( "Contacts", String.valueOf( e.getMessage() ) );
		    if( mcursor != null )
		    	mcursor.close();
		    if( phonec != null )
		    	phonec.close();
		    return( false );
		}
		finally {
			if( mcursor != null )
		    	mcursor.close();
		    if( phonec != null )
		    	phonec.close();
		}
	    return( true );
	}
	
	/**
	 * Returns the stored first name of the first matching row, or "" when the id is unknown.
	 */
	String GetName( String contactID ) {
		String name = "";
		Cursor cursor = m_ContactsDB.query( "data", new String[] { "name" }, "id=?", new String[] { String.valueOf(contactID) }, null, null, null );
		if( cursor.getCount() == 0 ) {
			cursor.close();
			return( name );
		}
		cursor.moveToFirst();
		name = cursor.getString( cursor.getColumnIndex( "name" ) );
		
		cursor.close();
		return( name );
	}
	
	/**
	 * Sets given and family name on the provider's structured-name row for the contact. Provider
	 * errors are swallowed, and the local table is updated either way.
	 */
	void UpdateContactName( Context context, String contactID, String name, String lastname ) {
    	ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
    	ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate( ContactsContract.Data.CONTENT_URI );
    	
    	builder.withSelection(
    			ContactsContract.Data.CONTACT_ID + "=? AND " +
    			ContactsContract.Data.MIMETYPE + "=?",
                new String[]{ String.valueOf(contactID), ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE }
                );
    	builder.withValue( ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, lastname );
    	builder.withValue( ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name );
    	
    	ops.add( builder.build() );
    	try {
    		context.getContentResolver().applyBatch( ContactsContract.AUTHORITY, ops );
    	} 
    	catch( RemoteException  e ) {
    	} 
    	catch( OperationApplicationException  e ) {
    	}
    	
    	UpdateDBName( contactID, name );
    	UpdateDBLastname( contactID, lastname );
    }
    
	public void UpdateDBName( String id, String name ) {
		m_ContactsDB.execSQL( "UPDATE data set name= ? WHERE id=?", new Object[] { String.valueOf(name), String.valueOf(id) } );
	}
	
	public void UpdateDBLastname( String id, String name ) {
		m_ContactsDB.execSQL( "UPDATE data set lastname= ? WHERE id=?", new Object[] { String.valueOf(name), String.valueOf(id) } );
	}
	
	public void UpdateDBDate( String id, int day, int month, int state ) {
		// The three numbers are joined into the SQL text, while the id is bound as a parameter.
		m_ContactsDB.execSQL( "UPDATE data set day = "+String.valueOf(day)+", month = "+String.valueOf(month)+", state="+String.valueOf(state)+" WHERE id=?", new Object[] { String.valueOf(id) } );
	}
	
	/**
	 * For each row with a non-empty first name, the first three values from Calrelor.GetDayMonth
	 * become day, month and state. Rows with an empty name keep their values.
	 */
	public void ReadContactNames() {
		Cursor cursor = m_ContactsDB.rawQuery( "SELECT * FROM data order by name", null );
		if( cursor.getCount() == 0 ) {
			cursor.close();
			return;
		}

		int[] data;
		while( cursor.moveToNext() ) {
			if( cursor.getString( cursor.getColumnIndex( "name" ) ).length() > 0 ) {
				data = Calrelor.GetDayMonth(cursor.getString( cursor.getColumnIndex( "name" ) ) );
				UpdateDBDate( cursor.getString( cursor.getColumnIndex( "id" ) ), data[0], data[1], data[2] );
			}
		}
		
		// Option 13 is raised to 1 only when it is below 2, so values of 2 and up are kept. An
		// empty table returns earlier and never touches it.
		if( Calrelor.options[13] < 2 )
			Calrelor.SaveOptions( 13, 1 );
		cursor.close();
	}
}
