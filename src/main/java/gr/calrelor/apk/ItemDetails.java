/*
 * Holds one item's id, name, day, text, image and play strings, the mones flag and a favorite
 * flag. Every field is fixed by the constructor except favorite, which SetFavorite can change.
 */
package gr.calrelor.apk;

public class ItemDetails {
	private int id;
	private String image_url;
	private String name;
	private String day;
	private String text;
	private String play;
	private Boolean mones;
	private boolean favorite;

	public int GetId() {
		return id;
	}

	public String GetName() {
		return name;
	}

	public String GetDay() {
		return day;
	}
	
	public String GetText() {
		return text;
	}

	public String GetImage() {
		return image_url;
	}
	
	public String GetPlay() {
		return play;
	}
	
	/**
	 * Returns a boxed Boolean, but the constructor takes a primitive boolean, so an object built
	 * here never returns null.
	 */
	public Boolean GetMones() {
		return mones;
	}
	
	public boolean GetFavorite() {
		return favorite;
	}

	public void SetFavorite(boolean fav) {
		favorite = fav;
	}

	public ItemDetails(int _id, String _image_url, String _name, String _day , String _text, 
			String _play, boolean _mones, boolean _favorite) {
		this.id = _id;
		this.image_url = _image_url;
		this.name = _name;
		this.day = _day;
		this.text = _text;
		this.play = _play;
		this.mones = _mones;
		this.favorite = _favorite;
	}

}
