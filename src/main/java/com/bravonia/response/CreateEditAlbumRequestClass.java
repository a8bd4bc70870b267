/*
 * Plain holder of album, organisation, user and group ids, a title, a unique text and a Scope
 * array, with getters, setters and a toString. Unlike the response classes beside it, none of its
 * fields carries @Expose.
 */
package com.bravonia.response;

public class CreateEditAlbumRequestClass {

    private String AlbumId;

    private String OrgId;

    private String AlbumTitle;

   private String UniqueText;

   private String UserId;

   private String OrgGroupId;

   /**
    * The field and its type share the name Scope. The getter and setter pass the array reference
    * through without copying it.
    */
   private Scope[] Scope;

    public String getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(String albumId) {
        AlbumId = albumId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getAlbumTitle() {
        return AlbumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        AlbumTitle = albumTitle;
    }

    public String getUniqueText() {
        return UniqueText;
    }

    public void setUniqueText(String uniqueText) {
        UniqueText = uniqueText;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public Scope[] getScope ()
    {
        return Scope;
    }

    public void setScope (Scope[] Scope)
    {
        this.Scope = Scope;
    }

    @Override
    public String toString()
    {
        // Scope is concatenated as an array, so it appears in its default type-and-hash form
        // rather than as a list of its elements.
        return "ClassPojo [AlbumId = "+AlbumId+", OrgId = "+OrgId+", AlbumTitle = "+AlbumTitle+", UniqueText = "+UniqueText+", UserId = "+UserId+", OrgGroupId = "+OrgGroupId+", Scope = "+Scope+"]";
    }
}
