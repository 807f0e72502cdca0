/*
 * A Serializable record of one animal's data, with public fields that are filled and read
 * directly: ear marks for the animal and its mother, birth, arrival and leaving dates, and its
 * HitMessage list.
 */
package model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import bramevel.hit.HitMessage;

/** One animal as the portal knows it, with its reported events. */
public class AnimalDetails implements Serializable {
    public EarMark norvoNex;
    public Date dateOfBirth;
    public String race;
    public EarMark norvoNexMother;
    public String countryOfOrigin;
    public Sex sex;
    public String name;
    public Date arrivalDate;
    public String arrivalType;
    public Date leavingDate;
    public String leavingType;
    public String newFarm;
    public String previousFarm;
    public String gve;
    public List<HitMessage> items;
}
