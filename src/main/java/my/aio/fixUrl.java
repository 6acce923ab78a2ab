package my.aio;

public class fixUrl {

	//put http:// in front of an address that has no scheme
	public String fixUrlText(String url) {
		if (url.contains("://")) {
			return url;
		}
		return "http://" + url;
	}
}
