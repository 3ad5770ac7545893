/*
 * Turns one raw gateway response, held in the shared ByteBuffer, into parser objects wrapped in a
 * LocalDeviceDataContainer, with one public method per response kind. List responses (nodes,
 * scenes, zones, schedules) cut the whole backing array into per-record slices after a fixed
 * header and hand each slice to a record parser. Single-value gateway responses drop the first 9
 * bytes and pass the rest to a LocalGatewayParser tagged with the attribute to decode. Every
 * container gets the same db and appConfig, and only the field that matches the response is set.
 * The buffer is read through array(), so its position and limit play no part.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.parser

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.util.GatewayAttributesEnum
import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.util.NodeReportType
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.FetchNodeInfoResponse
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetSceneListResponse
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetScheduleListResponse
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GetZoneListResponse
import com.lanvitix.lightify.r2.data.model.MemoryMapModel
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ILogger
import java.nio.ByteBuffer

/**
 * LocalDeviceDataParser
 * this class parses the data received from the gateway
 */
class LocalDeviceDataParser(
    private val db: IDBService,
    private val byteBuffer: ByteBuffer,
    val logger: ILogger,
    val appConfig: IAppConfiguration
) {

    /**
     * Parse the node list
     */
    fun parseNodeInfoList(): LocalDeviceDataContainer {
        // Node info and node status share the same slicing. Only the report type given to each
        // LocalNodeParser differs: FOUR here and FIVE in parseNodeStatusList.
        val nodeInfoResponse = parseLocalNodeResponse(NodeReportType.REPORT_TYPE_FOUR)
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            deviceInfoList = nodeInfoResponse
        )
    }

    /**
     * Parse the node and its state info list
     */
    fun parseNodeStatusList(): LocalDeviceDataContainer {
        val nodeStatusResponse = parseLocalNodeResponse(NodeReportType.REPORT_TYPE_FIVE)
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            deviceInfoList = nodeStatusResponse
        )
    }

    fun parseSceneList(): LocalDeviceDataContainer {
        // Scenes use fixed 20-byte records instead of dividing the buffer by the count; see
        // parseLocalScenesResponse.
        val nodeSceneResponse = parseLocalScenesResponse()
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            scenesList = nodeSceneResponse,
        )
    }

    fun parseDeviceInfoForSOC1(): LocalDeviceDataContainer {
        // The gateway parser gets the payload after the 9-byte header and is told to decode only
        // the SOC1 version. The other gatewayInfoList methods below follow this pattern with a
        // different attribute.
        val gatewayDeviceInfoResponse = LocalGatewayParser(
            db,
            getGatewayData(),
            GatewayAttributesEnum.SOC1,
            logger = logger
        )
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            gatewayInfoList = gatewayDeviceInfoResponse
        )
    }

    fun parseDeviceInfoForSOC2(): LocalDeviceDataContainer {
        val gatewayDeviceInfoResponse = LocalGatewayParser(
            db,
            getGatewayData(),
            GatewayAttributesEnum.SOC2,
            logger = logger
        )
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            gatewayInfoList = gatewayDeviceInfoResponse
        )
    }

    fun parseDSTData(): LocalDeviceDataContainer {
        val dstResponse = LocalGatewayParser(
            db,
            getGatewayData(),
            GatewayAttributesEnum.DST,
            logger = logger
        )
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            gatewayInfoList = dstResponse
        )
    }

    fun parseDeviceTimeZone(): LocalDeviceDataContainer {
        val timeZoneResponseResponse = LocalGatewayParser(
            db,
            getGatewayData(),
            GatewayAttributesEnum.TIMEZONE,
            logger = logger
        )
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            gatewayInfoList = timeZoneResponseResponse
        )
    }

    fun parseGatewayTime(): LocalDeviceDataContainer {
        val gatewayTimeResponse = LocalGatewayParser(
            db,
            getGatewayData(),
            GatewayAttributesEnum.GATEWAY_TIME,
            logger = logger
        )
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            gatewayInfoList = gatewayTimeResponse
        )
    }

    fun parseDeviceInfo(): LocalDeviceDataContainer {
        // Despite its general name, this decodes the OTA_STATUS attribute, which holds the SOC1
        // and SOC2 update status codes.
        val gatewayInfoResponse = LocalGatewayParser(
            db,
            getGatewayData(),
            GatewayAttributesEnum.OTA_STATUS,
            logger = logger
        )
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            gatewayInfoList = gatewayInfoResponse
        )
    }

    fun parseZigbeeParamInfo(): LocalDeviceDataContainer {
        // ZIGBEE_PARAM decoding also reads the active device from the db and merges into that
        // device's stored status string.
        val gatewayInfoResponse = LocalGatewayParser(
            db,
            getGatewayData(),
            GatewayAttributesEnum.ZIGBEE_PARAM,
            logger = logger
        )
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            gatewayInfoList = gatewayInfoResponse
        )
    }

    fun parseSysOtaChipname3(): LocalDeviceDataContainer {
        val gatewayInfoResponse = LocalGatewayParser(
            db,
            getGatewayData(),
            GatewayAttributesEnum.SYS_OTA_CHIPNAME_3,
            logger = logger
        )
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            gatewayInfoList = gatewayInfoResponse
        )
    }

    /**
     * Copies from index 9 to the end of the backing array, so a 50-byte array yields 41 bytes, and
     * an array shorter than 9 bytes makes copyOfRange throw. Each call makes a fresh copy, so each
     * LocalGatewayParser has its own bytes.
     */
    private fun getGatewayData(): ByteArray {
        return byteBuffer.array().copyOfRange(9, byteBuffer.array().size)
    }

    /**
     * parse the node and its state info list
     */
    private fun parseLocalNodeResponse(reportType: NodeReportType): MutableList<LocalNodeParser> {
        var data = byteBuffer.array()
        val nodeList = ArrayList<LocalNodeParser>()
        val nodeInfo = FetchNodeInfoResponse(byteBuffer, logger)
        // The record count comes from the response header through FetchNodeInfoResponse, while
        // data is the full array including that header.
        val numberOfNodes = nodeInfo.getCount(data)
        //size of the data of each node
        val sizeOfNodeData =
            (data.size - 11) / (if (numberOfNodes == 0) 1 else numberOfNodes)
        // Each node gets an equal share of the bytes after the 11-byte header. For example, 211
        // bytes with 4 nodes gives (211 - 11) / 4 = 50-byte slices at offsets 11, 61, 111 and 161.
        // Bytes left over by the integer division are ignored. A count of 0 divides by 1, the loop
        // is skipped and the list is empty.
        for (i in 0 until numberOfNodes)
            try {
                var startingOffset = i * sizeOfNodeData + 11
                var nodeData = data.copyOfRange(startingOffset, startingOffset + sizeOfNodeData)
                nodeList.add(
                    LocalNodeParser(
                        db,
                        nodeData,
                        reportType,
                        logger = logger,
                        appConfig = appConfig
                    )
                )

            } catch (e: Exception) {
                // A slice that runs past the array, or a LocalNodeParser that throws, drops only
                // that node. The message is logged and the loop goes on with the next index.
                logger.debug(e.localizedMessage)
            }
        logger.debug("Node : Done reading all the nodes")
        return nodeList
    }

    /**
     * parse all the scene list
     */
    private fun parseLocalScenesResponse(): MutableList<LocalSceneParser> {
        var data = byteBuffer.array()
        val sceneInfo = GetSceneListResponse(byteBuffer, logger)
        val numberOfScenes = sceneInfo.getCount(data)
        val sizeOfSceneData = 20
        val sceneList = ArrayList<LocalSceneParser>()
        for (i in 0 until numberOfScenes)

            try {
                logger.debug( "---------------- parsing scene ----------------")
                // Records are a fixed 20 bytes after the 11-byte header, so scene i = 2 spans
                // bytes 51 to 70. Unlike nodes, trailing bytes are not spread over the records.
                val startingOffset = i * sizeOfSceneData + 11
                val sceneData = data.copyOfRange(startingOffset, startingOffset + sizeOfSceneData)

                logger.debug( "Single Node Size : ${sceneData.size}")

                sceneList.add(LocalSceneParser(db, sceneData, logger, appConfig))
            } catch (e: Exception) {
                // A count larger than the data holds makes copyOfRange throw for the later scenes.
                // Each failure is logged and skipped, so the list keeps the scenes that fit.
                logger.error(e)
            }
        logger.debug("Scenes : done reading all the scenes")
        return sceneList
    }

    fun parseZoneList(): LocalDeviceDataContainer {
        val nodeInfoResponse = parseLocalZoneResponse()
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            zonesInfoList = nodeInfoResponse
        )
    }

    /**
     * Slices zones the same way as nodes, in equal shares after an 11-byte header, but without a
     * try. A bad slice or a throwing LocalZoneParser therefore ends the whole parse and the
     * exception reaches the caller.
     */
    private fun parseLocalZoneResponse(): MutableList<LocalZoneParser> {
        val zoneInfo = GetZoneListResponse(byteBuffer, logger)
        val zoneList = ArrayList<LocalZoneParser>()
        val numberOfZones = zoneInfo.getCount(byteBuffer.array())
        //size of the data of each zone info
        val sizeOfNodeData =
            (byteBuffer.array().size - 11) / (if (numberOfZones == 0) 1 else numberOfZones)
        for (i in 0 until numberOfZones) {
            var startingOffset = i * sizeOfNodeData + 11
            var zoneData = byteBuffer.array().copyOfRange(startingOffset, startingOffset + sizeOfNodeData)
            zoneList.add(LocalZoneParser(db, zoneData, appConfig, logger))
        }
        return zoneList
    }


    fun parseLocationData(): LocalDeviceDataContainer {
        val gatewayInfoResponse = LocalGatewayParser(
            db,
            getGatewayData(),
            GatewayAttributesEnum.LOCATION,
            logger = logger
        )
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            gatewayInfoList = gatewayInfoResponse
        )
    }

    fun parseSunriseSunsetTime(): LocalDeviceDataContainer {
        val gatewayInfoResponse = LocalGatewayParser(
            db,
            getGatewayData(),
            GatewayAttributesEnum.SUNRISE_SUNSET_TIME,
            logger = logger
        )
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            gatewayInfoList = gatewayInfoResponse
        )
    }

    fun parseGatewayName(): LocalDeviceDataContainer {
        val gatewayInfoResponse = LocalGatewayParser(
            db,
            getGatewayData(),
            GatewayAttributesEnum.GATEWAY_NAME,
            logger = logger
        )
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            gatewayInfoList = gatewayInfoResponse
        )
    }

    /**
     * Schedule records follow a 10-byte header, and each one starts with a 1-byte slot index. The
     * records are keyed by that index and then paired, so slots 1 and 2, 3 and 4, and so on feed
     * one LocalScheduleParser each.
     */
    fun parseScheduleDataData(response: GetScheduleListResponse): LocalDeviceDataContainer {
        val scheduleList = ArrayList<LocalScheduleParser>()

        var numberOfSchedules = response.getCount(byteBuffer.array())

        // Combine data for schedule1 and schedule2
        val tempCombinedSchedules = mutableMapOf<Int, ByteArray>()

        if (numberOfSchedules != 0) {
            //size of the data of each schedule
            val sizeOfScheduleData =
                (byteBuffer.array().size - 10) / if (numberOfSchedules == 0) 1 else numberOfSchedules
            for (i in 0 until numberOfSchedules) {
                // For example, 130 bytes with 4 schedules gives (130 - 10) / 4 = 30-byte records
                // at offsets 10, 40, 70 and 100.
                var startingOffset = i * sizeOfScheduleData + 10

                var scheduleData =
                    byteBuffer.array().copyOfRange(startingOffset, startingOffset + sizeOfScheduleData)
                // The first byte names the slot and is stripped before storing, so each stored
                // array is one byte shorter than its record. A repeated index overwrites the
                // earlier record.
                val index = scheduleData[0].toInt()
                scheduleData = scheduleData.copyOfRange(1, scheduleData.size)
                tempCombinedSchedules[index] = scheduleData
            }
        }

        // Builds one parser per odd position up to maxOrganiserCount * 2. With a count of 3, the
        // positions 1, 3 and 5 pair with 2, 4 and 6. A slot the response did not contain is passed
        // as an empty array.
        for (position in 1..appConfig.maxOrganiserCount * 2 step 2) {
            scheduleList.add(
                LocalScheduleParser(
                    db,
                    position,
                    tempCombinedSchedules[position] ?: byteArrayOf(),
                    tempCombinedSchedules[position + 1] ?: byteArrayOf(),
                    logger = logger
                )
            )
        }
        return LocalDeviceDataContainer(
            db = db,
            appConfig = appConfig,
            scheduleList = scheduleList
        )
    }

    /**
     * Fills the given model in place and returns no container. Type 0 decodes flash usage, type 1
     * decodes heap usage, and any other type leaves the model untouched.
     */
    fun parserMemoryData(memoryMapModel:MemoryMapModel, type:Int){
        if(type == 0){
            LocalGatewayParser(db,
                getGatewayData(),
                GatewayAttributesEnum.FLASH_MEMORY,
                logger = logger).parseMemory(memoryMapModel)

        }else if(type == 1){
            LocalGatewayParser(db,
                getGatewayData(),
                GatewayAttributesEnum.HEAP_MEMORY,
                logger = logger
            ).parseMemory(memoryMapModel)
        }
    }
}
