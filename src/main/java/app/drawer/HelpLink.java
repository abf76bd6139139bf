/*
 * Entries of a help menu, each with a display label and a URL. APP_VERSION carries a version
 * string as its label and has no URL.
 */
package app.drawer;

public enum HelpLink {
    FAQ("FAQs", "https://help.teamhub.example/hc/en-us"),
    FOR_PARENT_PLAYER("For parents and players", "https://help.teamhub.example/hc/en-us/articles/1000000000001-App-Guide-for-Parents-Players"),
    FOR_COACHES("For coaches", "https://help.teamhub.example/hc/en-us/articles/1000000000002-App-Guide-for-Coaches"),
    FOR_ADMIN("For admin", "https://help.teamhub.example/hc/en-us/articles/1000000000003-App-Guide-for-Admins"),
    PRIVACY_POLICY("Privacy Policy", "https://teamhub.example/privacy-policy"),
    TERMS_OF_SERVICE("Terms of service", "https://teamhub.example/terms"),
    /**
     * getUrl returns null for this entry, so callers must handle a missing URL.
     */
    APP_VERSION("3.11.7.3964", null);

    private final String url;
    private final String value;

    /**
     * Parameters are label then URL, matching the entry declarations above.
     */
    private HelpLink(String value, String url) {
        this.value = value;
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getValue() {
        return this.value;
    }
}
