/*
 * Translates group ids to icon-name strings and icon names to drawable resource ids, so a stored
 * id goes through getGroupIconName and then getGroupIcon to reach a drawable. groupIconsList gives
 * the same drawables in id order, and getIndexByIcon turns a drawable back into its position in
 * that list. Both tables are filled once in init. Unknown ids yield IconDefault and unknown names
 * yield ic_living_room.
 */
package com.lanvitix.lightify.ui.factory

import com.lanvitix.lightify.R
import java.util.LinkedHashMap

object GroupIconFactory {

  private val IconAttic = "ICON_ATTIC"
  private val IconLivingRoom = "ICON_LIVING_ROOM"
  private val IconBasement = "ICON_BASEMENT"
  private val IconBedroom = "ICON_BEDROOM"
  private val IconDinning = "ICON_DINNING"
  private val IconGarage = "ICON_GARAGE"
  private val IconHomeTheatre = "ICON_HOME_TH"
  private val IconKitchen = "ICON_KITCHEN"
  private val IconOutdoor = "ICON_OUTDOOR"
  private val IconReading = "ICON_READING"
  private val IconStaircase = "ICON_STAIRCASE"
  private val IconStudy = "ICON_STUDY"
  private val IconWashroom = "ICON_WASHROOM"
  private val IconchildBedroom = "ICON_CHILD_BEDROOM"
  private val IconDefault = "ICON_DEFAULT"

  /**
   * Name to drawable. IconBedroom and IconchildBedroom share ic_bedroom, and IconDefault has no
   * entry, so it resolves through the fallback.
   */
  private val groupIconTable = LinkedHashMap<String, Int>()

  /**
   * Ids 0 to 13, one for each position in groupIconsList.
   */
  private val groupIdTable = LinkedHashMap<Int, String>()

  init {

    groupIconTable.put(IconAttic, R.drawable.ic_attic)
    groupIconTable.put(IconBasement, R.drawable.ic_basement)
    groupIconTable.put(IconBedroom, R.drawable.ic_bedroom)
    groupIconTable.put(IconDinning, R.drawable.ic_dining)
    groupIconTable.put(IconGarage, R.drawable.ic_garage)
    groupIconTable.put(IconHomeTheatre, R.drawable.ic_home_theatre)
    groupIconTable.put(IconKitchen, R.drawable.ic_kitchen)
    groupIconTable.put(IconLivingRoom, R.drawable.ic_living_room)
    groupIconTable.put(IconOutdoor, R.drawable.ic_outdoor)
    groupIconTable.put(IconReading, R.drawable.ic_reading)
    groupIconTable.put(IconStaircase, R.drawable.ic_staircase)
    groupIconTable.put(IconStudy, R.drawable.ic_study)
    groupIconTable.put(IconWashroom, R.drawable.ic_washroom)
    groupIconTable.put(IconchildBedroom, R.drawable.ic_bedroom)


    groupIdTable.put(11, IconAttic)
    groupIdTable.put(12, IconBasement)
    groupIdTable.put(4, IconBedroom)
    groupIdTable.put(2, IconDinning)
    groupIdTable.put(10, IconGarage)
    groupIdTable.put(8, IconHomeTheatre)
    groupIdTable.put(5, IconWashroom)
    groupIdTable.put(9, IconKitchen)
    groupIdTable.put(0, IconLivingRoom)
    groupIdTable.put(6, IconOutdoor)
    groupIdTable.put(7, IconchildBedroom)
    groupIdTable.put(3, IconReading)
    groupIdTable.put(13, IconStaircase)
    groupIdTable.put(1, IconStudy)

  }

  val iconDefault: String
    get() = IconDefault

  /**
   * Rebuilt on each access. Index i holds the drawable that id i reaches through the two tables;
   * for example, index 9 is ic_kitchen, as is id 9 via IconKitchen.
   */
  val groupIconsList: List<Int>
    get() = listOf(
        /*
0 - LIVING ROOM -> ic_living_room
1 - STUDY / OFFICE -> ic_study
2 - DINING ROOM -> ic_dining
3 - READING -> ic_reading
4 - BEDROOM -> ic_bedroom
5 - BATHROOM -> ic_washroom
6 - OUTDOOR -> ic_outdoor
7 - CHILD'S ROOM -> ic_bedroom
8 - HOME THEATRE-> ic_home_theatre
9 - KITCHEN -> ic_kitchen
10 - GARAGE-> ic_garage
11 - ATTIC -> ic_attic
12 - BASEMENT -> ic_basement
13 - STAIRCASE -> ic_staircase

         */
        R.drawable.ic_living_room,
        R.drawable.ic_study,
        R.drawable.ic_dining,
        R.drawable.ic_reading,
        R.drawable.ic_bedroom,
        R.drawable.ic_washroom,
        R.drawable.ic_outdoor,
        R.drawable.ic_bedroom,
        R.drawable.ic_home_theatre,
        R.drawable.ic_kitchen,
        R.drawable.ic_garage,
        R.drawable.ic_attic,
        R.drawable.ic_basement,
        R.drawable.ic_staircase
    )

  fun getGroupIconName(key: Int): String {
    try {
      // Map.getOrDefault is missing on older Android runtimes and throws NoSuchMethodError there.
      // The catch repeats the lookup with containsKey and get.
      return groupIdTable.getOrDefault(key, IconDefault)
    } catch (noSuch: NoSuchMethodError) {
      return if (groupIdTable.containsKey(key)) {
        groupIdTable.get(key).toString()
      } else {
        IconDefault
      }
    }
  }

  /**
   * indexOf returns the first match, so ic_bedroom always gives 4 rather than 7, and a drawable
   * not in the list gives -1.
   */
  fun getIndexByIcon(key: Int): Int {
    return groupIconsList.indexOf(key)
  }

  fun getGroupIcon(imageKey: String): Int? {
    try {
      // Same runtime fallback as getGroupIconName. For example, "ICON_STUDY" gives ic_study and
      // "ICON_DEFAULT" gives ic_living_room.
      return groupIconTable.getOrDefault(imageKey, R.drawable.ic_living_room)
    } catch (noSuch: NoSuchMethodError) {
      return if (groupIconTable.containsKey(imageKey)) {
        groupIconTable.get(imageKey)
      } else {
        R.drawable.ic_living_room
      }
    }

  }


}
