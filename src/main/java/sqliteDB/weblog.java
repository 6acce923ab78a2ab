package sqliteDB;

public class weblog {
	private String link;
	private String title;
	private String date;

	/**
	 * Leaves every field null until its setter is called.
	 */
	public weblog(){
	}
	public weblog(String link, String title, String date) {
		super();
		this.link   = link;
		this.title  = title;
		this.date   = date;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}

	@Override
	public String toString(){
		// Joins the fields with "-! ! !-"; a null field prints as "null".
		return link+"-! ! !-"+title+"-! ! !-"+date;
	}
}
