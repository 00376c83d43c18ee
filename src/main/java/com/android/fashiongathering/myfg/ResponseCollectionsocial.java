/*
 * Holds one set of social-link strings, an integer id and a CMS base URL that Gson fills from
 * JSON, with each field mapped to a server key by its @SerializedName. The fields are public and
 * also reachable through getters and setters that read and write them directly. The no-argument
 * constructor and the mask constructor both feed the ten-argument constructor, so every object is
 * built through one place. Fields that are absent from the JSON, or not given to a constructor,
 * stay null.
 */
package com.android.fashiongathering.myfg;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ResponseCollectionsocial {

	/**
	 * Boxed Integer rather than int, so a missing "Id" key reads as null and not as 0.
	 */
	@SerializedName("Id")
	public Integer id;
	@SerializedName("FacebookUrl")
	public String facebookUrl;
	@SerializedName("TwitterUrl")
	public String twitterUrl;
	@SerializedName("InstagramUrl")
	public String instagramUrl;
	@SerializedName("LinkedInUrl")
	public String linkedInUrl;
	@SerializedName("YoutubeUrl")
	public String youtubeUrl;
	@SerializedName("GooglePlusUrl")
	public String googlePlusUrl;
	@SerializedName("EmailUrl")
	public String emailUrl;
	/**
	 * The key must match the server's spelling "TeligramUrl" exactly, or the field stays null
	 * after parsing.
	 */
	@SerializedName("TeligramUrl")
	public String teligramUrl;
	/**
	 * Not a social link; it carries the CMS base URL in the same payload.
	 */
	@SerializedName("BaseUrlCms")
	public String baseurlcms;

	public ResponseCollectionsocial(Integer id, String facebookUrl, String twitterUrl, String instagramUrl, String linkedInUrl, String youtubeUrl, String googlePlusUrl, String emailUrl, String teligramUrl, String baseurlcms) {
		this.id = id;
		this.facebookUrl = facebookUrl;
		this.twitterUrl = twitterUrl;
		this.instagramUrl = instagramUrl;
		this.linkedInUrl = linkedInUrl;
		this.youtubeUrl = youtubeUrl;
		this.googlePlusUrl = googlePlusUrl;
		this.emailUrl = emailUrl;
		this.teligramUrl = teligramUrl;
		this.baseurlcms = baseurlcms;
	}

	/**
	 * Leaves all ten fields null; Gson can use this no-argument constructor when it creates
	 * instances.
	 */
	public ResponseCollectionsocial() {
		this(null, null, null, null, null, null, null, null, null, null);
	}

	public final Integer getId() {
		return id;
	}

	public final void setId(Integer id) {
		this.id = id;
	}

	public final String getFacebookUrl() {
		return facebookUrl;
	}

	public final void setFacebookUrl(String facebookUrl) {
		this.facebookUrl = facebookUrl;
	}

	public final String getTwitterUrl() {
		return twitterUrl;
	}

	public final void setTwitterUrl(String twitterUrl) {
		this.twitterUrl = twitterUrl;
	}

	public final String getInstagramUrl() {
		return instagramUrl;
	}

	public final void setInstagramUrl(String instagramUrl) {
		this.instagramUrl = instagramUrl;
	}

	public final String getLinkedInUrl() {
		return linkedInUrl;
	}

	public final void setLinkedInUrl(String linkedInUrl) {
		this.linkedInUrl = linkedInUrl;
	}

	public final String getYoutubeUrl() {
		return youtubeUrl;
	}

	public final void setYoutubeUrl(String youtubeUrl) {
		this.youtubeUrl = youtubeUrl;
	}

	public final String getGooglePlusUrl() {
		return googlePlusUrl;
	}

	public final void setGooglePlusUrl(String googlePlusUrl) {
		this.googlePlusUrl = googlePlusUrl;
	}

	public final String getEmailUrl() {
		return emailUrl;
	}

	public final void setEmailUrl(String emailUrl) {
		this.emailUrl = emailUrl;
	}

	public final String getTeligramUrl() {
		return teligramUrl;
	}

	public final void setTeligramUrl(String teligramUrl) {
		this.teligramUrl = teligramUrl;
	}

	public final String getBaseurlcms() {
		return baseurlcms;
	}

	public final void setBaseurlcms(String baseurlcms) {
		this.baseurlcms = baseurlcms;
	}

	// Default-argument constructor: every set bit in mask replaces the matching argument with null.
	public ResponseCollectionsocial(Integer id, String facebookUrl, String twitterUrl, String instagramUrl, String linkedInUrl, String youtubeUrl, String googlePlusUrl, String emailUrl, String teligramUrl, String baseurlcms, int mask, DefaultConstructorMarker marker) {
		// Example: mask 6 sets bits 2 and 4, so facebookUrl and twitterUrl become null and the
		// other eight arguments are kept; mask 0 keeps all ten. Bits above 512 change nothing, and
		// marker is never read.
		this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : facebookUrl, (mask & 4) != 0 ? null : twitterUrl, (mask & 8) != 0 ? null : instagramUrl, (mask & 16) != 0 ? null : linkedInUrl, (mask & 32) != 0 ? null : youtubeUrl, (mask & 64) != 0 ? null : googlePlusUrl, (mask & 128) != 0 ? null : emailUrl, (mask & 256) != 0 ? null : teligramUrl, (mask & 512) != 0 ? null : baseurlcms);
	}
}
