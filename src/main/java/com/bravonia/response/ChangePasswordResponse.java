/*
 * Holds a change-password reply as two strings, a status id and a status text. Both carry @Expose,
 * so Gson maps them even when it is set to require that annotation, and toString prints both
 * values.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;

public class ChangePasswordResponse {

@Expose
        private String StatusId;
@Expose
        private String StatusText;

        public String getStatusId() {
            return StatusId;
        }

        public void setStatusId(String statusId) {
            StatusId = statusId;
        }

        public String getStatusText() {
            return StatusText;
        }

        public void setStatusText(String statusText) {
            StatusText = statusText;
        }

    @Override
    public String toString() {
        return "ClassPojo [StatusId = "+StatusId+", StatusText = "+StatusText+"]";
    }

}
