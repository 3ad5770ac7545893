/*
 * Routes each light, group, scene, gateway and dynamic-curve command to one of two
 * IDeviceOperation implementations, choosing per call from the LocalCloudSwitchManager singleton.
 * The local route wins whenever isLocalReachable is true; otherwise the cloud route is used if
 * isConnected is true; with neither, a debug line is logged and reportNoConnection hands error
 * code 5001 to the error callback. The success and error callbacks are passed through untouched,
 * so the chosen implementation alone decides when they fire. applyDynamicCurveAlt skips the local
 * check and either goes to the cloud or fails.
 */
package com.lanvitix.lightify.gateway.refined;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.features.DynamicCurveDeviceActionBuilder;
import com.lanvitix.lightify.module.logger.Logger;

/**
 * Holds no connection state of its own; every decision reads the switch manager at call time, so
 * consecutive calls may take different routes.
 */
public class ApiDiversionDeviceOperation implements IDeviceOperation {

  private Logger logger = new Logger(ApiDiversionDeviceOperation.class);

  /**
   * Used when the local route is not reachable but isConnected reports true, and as the only route
   * for applyDynamicCurveAlt.
   */
  private IDeviceOperation cloudOperation;
  /**
   * Preferred route, tried first by every method except applyDynamicCurveAlt.
   */
  private IDeviceOperation localOperation;

  /**
   * Neither argument is checked; the chosen route is called directly, so both must be non-null
   * before any command arrives. The fields are never reassigned in this class.
   */
  public ApiDiversionDeviceOperation(IDeviceOperation cloud, IDeviceOperation local){
    this.cloudOperation = cloud;
    this.localOperation = local;
  }

  @Override
  public void setLightPower(Light light, boolean power, UpdateDeviceSuccessCallback success, WellevelErrorCallback error) {
    // getInstance is called again for the second check, so each test reads the manager's state at
    // that moment. Example: isLocalReachable false and isConnected true sends the call to
    // cloudOperation; both false ends in error code 5001.
    if(LocalCloudSwitchManager.getInstance().isLocalReachable()){
      localOperation.setLightPower(light, power, success, error);
    }else if(LocalCloudSwitchManager.getInstance().isConnected()){
      cloudOperation.setLightPower(light, power, success, error);
    }else{
      // With neither route, a debug line is written and the error callback is told.
      logger.logDebug("no local or cloud connection");
      // The success callback is never called on this path.
      reportNoConnection(error);
    }
  }

  @Override
  public void setLightColor(Light light, int red, int green, int blue, int white, UpdateDeviceSuccessCallback success, WellevelErrorCallback error) {
    // Same local-first routing as setLightPower, including the error when offline.
    if(LocalCloudSwitchManager.getInstance().isLocalReachable()){
      // Color channels are forwarded unchanged; no range checks or scaling are done here.
      localOperation.setLightColor(light, red, green, blue, white, success, error);
    }else if(LocalCloudSwitchManager.getInstance().isConnected()){
      cloudOperation.setLightColor(light, red, green, blue, white, success, error);
    }else{
      logger.logDebug("no local or cloud connection");
      reportNoConnection(error);
    }
  }

  @Override
  public void setLightLevel(Light light, int level, UpdateDeviceSuccessCallback success, WellevelErrorCallback error) {
    if(LocalCloudSwitchManager.getInstance().isLocalReachable()){
      localOperation.setLightLevel(light, level, success, error);
    }else if(LocalCloudSwitchManager.getInstance().isConnected()){
      cloudOperation.setLightLevel(light, level, success, error);
    }else{
      logger.logDebug("no local or cloud connection");
      reportNoConnection(error);
    }
  }

  @Override
  public void setLightTemperature(Light light, int temperature, UpdateDeviceSuccessCallback success, WellevelErrorCallback error) {
    if(LocalCloudSwitchManager.getInstance().isLocalReachable()){
      localOperation.setLightTemperature(light, temperature, success, error);
    }else if(LocalCloudSwitchManager.getInstance().isConnected()){
      cloudOperation.setLightTemperature(light, temperature, success, error);
    }else{
      logger.logDebug("no local or cloud connection");
      reportNoConnection(error);
    }
  }

  /**
   * Group commands follow the same order; the whole group goes to a single route and is never
   * split between local and cloud.
   */
  @Override
  public void setGroupPower(Group group, boolean power, UpdateDeviceSuccessCallback success, WellevelErrorCallback error) {
    if(LocalCloudSwitchManager.getInstance().isLocalReachable()){
      localOperation.setGroupPower(group, power, success, error);
    }else if(LocalCloudSwitchManager.getInstance().isConnected()){
      cloudOperation.setGroupPower(group, power, success, error);
    }else{
      logger.logDebug("no local or cloud connection");
      reportNoConnection(error);
    }
  }

  @Override
  public void setGroupColor(Group group, int red, int green, int blue, int white, UpdateDeviceSuccessCallback success, WellevelErrorCallback error) {
    if(LocalCloudSwitchManager.getInstance().isLocalReachable()){
      localOperation.setGroupColor(group, red, green, blue, white, success, error);
    }else if(LocalCloudSwitchManager.getInstance().isConnected()){
      cloudOperation.setGroupColor(group, red, green, blue, white, success, error);
    }else{
      logger.logDebug("no local or cloud connection");
      reportNoConnection(error);
    }
  }

  @Override
  public void setGroupLevel(Group group, int level, UpdateDeviceSuccessCallback success, WellevelErrorCallback error) {
    if(LocalCloudSwitchManager.getInstance().isLocalReachable()){
      localOperation.setGroupLevel(group, level, success, error);
    }else if(LocalCloudSwitchManager.getInstance().isConnected()){
      cloudOperation.setGroupLevel(group, level, success, error);
    }else{
      logger.logDebug("no local or cloud connection");
      reportNoConnection(error);
    }
  }

  @Override
  public void setGroupTemperature(Group group, int temperature, UpdateDeviceSuccessCallback success, WellevelErrorCallback error) {
    if(LocalCloudSwitchManager.getInstance().isLocalReachable()){
      localOperation.setGroupTemperature(group, temperature, success, error);
    }else if(LocalCloudSwitchManager.getInstance().isConnected()){
      cloudOperation.setGroupTemperature(group, temperature, success, error);
    }else{
      logger.logDebug("no local or cloud connection");
      reportNoConnection(error);
    }
  }

  @Override
  public void applyScene(Scene scene, UpdateDeviceSuccessCallback success, WellevelErrorCallback error) {
    // A scene is sent as one call to the chosen route; this class does not expand it into
    // per-light commands.
    if(LocalCloudSwitchManager.getInstance().isLocalReachable()){
      localOperation.applyScene(scene, success, error);
    }else if(LocalCloudSwitchManager.getInstance().isConnected()){
      cloudOperation.applyScene(scene, success, error);
    }else{
      logger.logDebug("no local or cloud connection");
      reportNoConnection(error);
    }
  }

  @Override
  public void setLightBrightness(Light light, int brightness, UpdateDeviceSuccessCallback success, WellevelErrorCallback error) {
    if(LocalCloudSwitchManager.getInstance().isLocalReachable()){
      localOperation.setLightBrightness(light, brightness, success, error);
    }else if(LocalCloudSwitchManager.getInstance().isConnected()){
      cloudOperation.setLightBrightness(light, brightness, success, error);
    }else{
      logger.logDebug("no local or cloud connection");
      reportNoConnection(error);
    }
  }

  @Override
  public void refreshLight(Light light, UpdateDeviceSuccessCallback success, WellevelErrorCallback error) {
    // A refresh also reports the error when neither route is available.
    if(LocalCloudSwitchManager.getInstance().isLocalReachable()){
      // Reads go to the same route as writes, so while the local side stays reachable a refresh
      // also asks it.
      localOperation.refreshLight(light, success, error);
    }else if(LocalCloudSwitchManager.getInstance().isConnected()){
      cloudOperation.refreshLight(light, success, error);
    }else{
      logger.logDebug("no local or cloud connection");
      reportNoConnection(error);
    }
  }

  /**
   * Powering the gateway uses the same local-first choice as every light and group command.
   */
  @Override
  public void setGatewayPower(Gateway gateway, boolean power, UpdateDeviceSuccessCallback success, WellevelErrorCallback error) {
    if(LocalCloudSwitchManager.getInstance().isLocalReachable()){
      localOperation.setGatewayPower(gateway, power, success, error);
    }else if(LocalCloudSwitchManager.getInstance().isConnected()){
      cloudOperation.setGatewayPower(gateway, power, success, error);
    }else{
      logger.logDebug("no local or cloud connection");
      reportNoConnection(error);
    }
  }

  /**
   * The builder is passed on as given; nothing is built or checked here.
   */
  @Override
  public void applyDynamicCurve(DynamicCurveDeviceActionBuilder dynamicCurveDeviceActionBuilder,
                                UpdateDeviceSuccessCallback success, WellevelErrorCallback error) {
    if(LocalCloudSwitchManager.getInstance().isLocalReachable()){
      localOperation.applyDynamicCurve(dynamicCurveDeviceActionBuilder, success, error);
    }else if(LocalCloudSwitchManager.getInstance().isConnected()){
      cloudOperation.applyDynamicCurve(dynamicCurveDeviceActionBuilder, success, error);
    }else{
      logger.logDebug("no local or cloud connection");
      reportNoConnection(error);
    }
  }

  // only available through the cloud
  @Override public void applyDynamicCurveAlt(DynamicCurveDeviceActionBuilder builder, UpdateDeviceSuccessCallback success,
    WellevelErrorCallback error) {
    // Local reachability is ignored here, so a reachable gateway alone is not enough; without a
    // cloud connection nothing is sent and the error callback is told.
    if (LocalCloudSwitchManager.getInstance().isConnected()) {
      // Forwarded with the same builder and callbacks; cloudOperation decides the outcome.
      cloudOperation.applyDynamicCurveAlt(builder, success, error);
    } else {
      logger.logDebug("no cloud connection");
      reportNoConnection(error);
    }
  }

  /**
   * A null error callback makes the failure silent apart from the debug line written by the
   * caller. The code 5001 is fixed and shared by every method here.
   */
  private void reportNoConnection(WellevelErrorCallback error) {
    if (error != null) {
      // The message is read from the application's string resources through
      // MainApplication.getInstance(), so that instance has to exist when a command fails.
      error.onResponse(new WellevelError(5001, MainApplication.getInstance().getString(R.string.error_internet_not_avail)));
    }
  }
}
