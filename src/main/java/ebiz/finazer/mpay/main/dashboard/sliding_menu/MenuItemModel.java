package ebiz.finazer.mpay.main.dashboard.sliding_menu;

/**
 * One entry of the server's drawer menu: its page address, icon, label and type ("Android" for a
 * screen of the app, anything else for a web page).
 */
public class MenuItemModel {

    private String menuUrl = "";
    private String menuImage = "";
    private String menuName = "";
    private String menuType = "";

    public String getMenuUrl() {
        return menuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public String getMenuImage() {
        return menuImage;
    }

    public void setMenuImage(String menuImage) {
        this.menuImage = menuImage;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }
}
