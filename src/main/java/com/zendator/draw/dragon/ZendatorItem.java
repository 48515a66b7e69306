/*
 * Plain record for one drawing entry, filled once by its constructor: numeric id, icon file name,
 * display name, step image file name and folder name.
 */
package com.zendator.draw.dragon;

public class ZendatorItem {
    public int Id;

    public String IconFile;

    public String IconStep;

    public String Name;

    public String FolderName;

    public ZendatorItem(int id, String iconfile, String name, String iconstep, String foldername) {
        this.Id = id;
        this.IconFile = iconfile;
        this.Name = name;
        this.IconStep = iconstep;
        this.FolderName = foldername;
    }
}
