/*
 * Animal sex; AnimalInfoAdapter shows the female label for anything but MALE.
 */
package model;

public enum Sex {
    MALE, FEMALE
}
