// Stand-in for the FaceTec device SDK: the UI customization (theme) of the session screen.
package com.facetec.sdk;

public class FaceTecCustomization {

    public final String theme;

    public FaceTecCustomization(String theme) {
        this.theme = theme;
    }
}
