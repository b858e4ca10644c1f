package com.ralvirio.lovequotes;

/**
 * Row model holding the quote text and the drawable resource ids of five action icons. imageshar
 * is the share icon and imagecop the copy icon. face holds the bookmark icon or the delete icon,
 * depending on the screen.
 */
public class Data {

	public String name;
	public int imageshar;
	public int imagecop;
	public int face;
	public int whats;
	public int messenger;

	
	public Data(String name, int imageshar,int imagecop,int face,int whats,int messenger) {
		this.name = name;
		this.imageshar = imageshar;
		this.imagecop = imagecop;
		this.face = face;
		this.whats = whats;
		this.messenger = messenger;
	}
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public int getImageshar() {
		return imageshar;
	}
	
	public void setImageshar(int imageshar) {
		this.imageshar = imageshar;
	}
	public int getImagecop() {
		return imagecop;
	}
	
	public void setImagecop(int imagecop) {
		this.imagecop = imagecop;
	}
	public int getFace() {
		return face;
	}
	
	public void setFace(int image) {
		this.face = image;
	}
	public int getWhats() {
		return whats;
	}
	
	public void setWhats(int image) {
		this.whats = image;
	}
	public int getMessenger() {
		return messenger;
	}
	
	public void setMessenger(int image) {
		this.messenger = image;
	}
	


}
