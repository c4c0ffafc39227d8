/*
 * Holds one row of the contacts table in memory, with the constructor taking the values in the
 * table's column order. Id, full name and phones have no setters, so they are fixed once built.
 * The other stored fields can be changed through Update methods.
 */
package gr.calrelor.apk;

public class ContactItem {
	private String id;
	private String Name;
	private String LastName;
	private String FullName;
	private String Phone1;
	private String Phone2;
	private String Phone3;
	private int Day;
	private int Month;
	private int Year;
	private String Comments;
	private int Autosend;
	private int State;
	/**
	 * These three fields have no column in the table; they start as false and null and change only
	 * through their setters.
	 */
	private boolean TmpChange;
	private String TmpName;
	private String TmpLastname;
	
	public String GetId() { return( id ); }
	public String GetName() { return( Name ); }
	public String GetLastName() { return( LastName ); }
	public String GetFullName() { return( FullName ); }
	public String GetPhone1() { return( Phone1 ); }
	public String GetPhone2() { return( Phone2 ); }
	public String GetPhone3() { return( Phone3 ); }
	public int GetDay() { return( Day ); }
	public int GetMonth() { return( Month ); }
	public int GetYear() { return( Year ); }
	public int GetAutosend() { return( Autosend ); }
	public String GetComments() { return( Comments ); }
	public int GetState() { return( State ); }
	public boolean GetTmpChange() { return( TmpChange ); }
	public String GetTmpName() { return( TmpName ); }
	public String GetTmpLastName() { return( TmpLastname ); }
	
	public void UpdateName( String name ) { Name = name; }
	public void UpdateLastname( String lastname ) { LastName = lastname; }
	public void UpdateDay( int day ) { Day = day; }
	public void UpdateMonth( int month ) { Month = month; }
	public void UpdateYear( int year ) { Year = year; }
	public void UpdateAutosend( int autosend ) { Autosend = autosend; }
	public void UpdateComments( String comments ) { Comments = comments; }
	public void UpdateState( int state ) { State = state; }
	public void UpdateTmpChange( boolean tmpchange ) { TmpChange = tmpchange; }
	public void UpdateTmpName( String name ) { TmpName = name; }
	public void UpdateTmpLastName( String lastname ) { TmpLastname = lastname; }
	
	/**
	 * Arguments follow the column order of the "data" table, from id through state. For example, a
	 * freshly imported row would pass 0, 0, 0, "", 0, 0 for the trailing fields.
	 */
	public ContactItem( String nid, String name, String lastname, String fullname, String phone1, String phone2, String phone3, int day, int month, int year, String comments, int autosend, int state ) {
		id = nid;
		Name = name;
		LastName = lastname;
		FullName = fullname;
		Phone1 = phone1;
		Phone2 = phone2;
		Phone3 = phone3;
		Day = day;
		Month = month;
		Year = year;
		Comments = comments;
		Autosend = autosend;
		State = state;
		TmpChange = false;
		TmpName = null;
		TmpLastname = null;
	}
}
