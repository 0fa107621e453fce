// Stand-in for the FaceTec device SDK: the UI customization (theme) of the session screen.
package com.facetec.sdk;

public class u_2 {

    public final String theme;

    public u_2(String theme) {
        this.theme = theme;
    }
}
