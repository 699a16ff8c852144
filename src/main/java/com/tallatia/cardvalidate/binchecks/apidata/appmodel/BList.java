/*
 * A plain Gson model. Fields are filled by JSON key name, the nested country and bank hold only a
 * name, and any absent key stays null.
 */
package com.tallatia.cardvalidate.binchecks.apidata.appmodel;

/**
 * The BIN lookup's answer, with the fields named as in its JSON.
 */
public class BList {
    public String scheme;
    public String type;
    public String brand;
    public Country country;
    public Bank bank;

    public static class Country {
        public String name;
    }

    public static class Bank {
        public String name;
    }
}
