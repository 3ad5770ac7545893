/*
 * Keeps the ordered list of favourites and converts it to and from a stored string. parse accepts
 * either the JSON object {"v":…, "data":[…]} or the older comma-separated hex tokens. serialize
 * writes JSON unless version is -1, in which case it writes the hex tokens. add skips entries
 * equal to one already stored. The static containsColor and containsTemperature search the list
 * held by the Devices singleton, not this instance.
 */
package com.lanvitix.lightify.module.favorites;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Favourites {
    public static final int MAX_SIZE = 50;
	private static Logger logger = new Logger(Favourites.class);
    /**
     * version = 1 will serialize fav into json format
     * version = -1 will serialize fav into comma separated hex format
     */
    @SerializedName("v")
    private int version = 1;
	@SerializedName("data")
	private List<FavouriteModel> models = new ArrayList<>();

	/**
	 * Matching uses FavouriteModel.equals, and on a match the existing instance is returned, so
	 * callers should keep the returned object.
	 */
	public FavouriteModel add(FavouriteModel model) {
		for(FavouriteModel f : models)
			if(f.equals(model)) {
				logger.logInfo("FavouriteModel already exists (skipping add): " + model.toJson());
				return f;
			}

		models.add(model);
		logger.logInfo("FavouriteModel added: " + model.toJson());
		return model;
	}

	public void remove(FavouriteModel model) {
		// List.remove drops only the first entry equal to the argument and does nothing when none
		// matches; the log line is written either way.
		models.remove(model);
		logger.logInfo("FavouriteModel removed: " + model.toJson());
	}

	public String serialize() {
        // Only favourites with a color are written in this form, so temperature-only ones are left
        // out. For example, two colors give "ff0000ff-100,00ff00ff".
        if(version == -1){
            List<String> arr = new ArrayList<>();
            for(FavouriteModel m : models)
                if(m.hasColor())
                    arr.add(m.toKeyString());
            return StringUtils.join(arr.toArray(), ",");
        }else {
            JsonObject json = new JsonObject();
            json.addProperty("v", version);
            json.add("data", new Gson().toJsonTree(models));
            return new Gson().toJson(json);
        }
	}

	public FavouriteModel addFavourite(FavouriteModel model) {
		return add(model);
	}

	public void removeFavourite(FavouriteModel model) {
		remove(model);
	}

	public List<FavouriteModel> getAll() {
		return getModels();
	}

	public List<FavouriteModel> getEntries() {
		return getModels();
	}

	public static boolean isColorFavourite(int color, int agility) {
		return containsColor(color, agility);
	}

	public static boolean isTemperatureFavourite(int value, int agility) {
		return containsTemperature(value, agility);
	}

	public List<FavouriteModel> getFavourites() {
		return getModels();
	}

	public List<FavouriteModel> getModels() {
        if(models == null)
            models = new ArrayList<>();  //should not get here, just a saftey mechanism
		return models;
	}

	private static Favourites fromLegacyString(String str){
		Favourites fav = new Favourites();
		// A blank string or "0" gives an empty list. Tokens that fail to parse are logged and
		// skipped, so the rest still load.
		if(!StringUtils.isBlank(str) && !str.equals("0")) {
			for(String k : str.split(","))
				if(StringUtils.isNotBlank(k))
					try {
						fav.models.add(FavouriteModel.parse(k));
					} catch (Exception ex) {
						logger.logError(ex);
					}
		}
		return fav;
	}

	private static Favourites fromJson(String str) throws Exception {
        return new Gson().fromJson(str, Favourites.class);
	}

	/**
	 * @param str - string that holds the serialized fav color in it
	 * @return the parsed favourites, empty if there is nothing to parse
	 */
	public static Favourites parse(String str){
		// Blank input and "0" give an empty list before any parsing. JSON is tried first, and if
		// Gson throws, the string is read as legacy hex tokens.
		if(StringUtils.isBlank(str) || str.trim().equals("0"))
			return new Favourites();
		// try to parse the string as json first
		try{
			return fromJson(str);
		} catch (Exception ex) {
			logger.logError(ex);
			// then try to parse the string as --comma-- seperated string
			return fromLegacyString(str);
		}
	}

	public static boolean containsColor(int color, int agility){
		FavouriteModel fav = new FavouriteModel();
		fav.setColor(color);
		fav.setAgility(agility);

		// The probe has no temperature, so by equals a stored favourite matches only when its hex
		// and agility are equal and its own temperature is null.
		for(FavouriteModel f : Devices.getInstance().getFavourites().getModels())
			if(f.equals(fav))
				return true;
		return false;
	}

	public static boolean containsTemperature(int value, int agility) {
        FavouriteModel fav = new FavouriteModel();
        fav.setColorTemp(value);
        fav.setAgility(agility);

        // The probe has no hex, so a stored favourite matches only when its temperature and
        // agility are equal and it has no hex of its own.
        for(FavouriteModel f : Devices.getInstance().getFavourites().getModels())
            if(f.equals(fav))
                return true;
        return false;
	}
}
