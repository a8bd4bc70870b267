/*
 * A plain holder of three strings with no annotations and no database mapping, read and written
 * only through its accessors.
 */
package com.bravonia.response;

/**
 * One signed-in account of the account list: a teacher or a student profile.
 */
public class ManageAccData {
    private String name;
    private String photo;
    private String userId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
