/*
 * Pairs a name with a value. The value is kept in the public field seek_value.
 */
package com.bramezo.shortvdo.utilsfs;

class PropertyFs {
    public String name;
    public String seek_value;
    public PropertyFs(String name, String value) {
        this.name = name;
        this.seek_value = value;
    }
}
