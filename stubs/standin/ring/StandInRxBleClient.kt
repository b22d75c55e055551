// Stand-in for: RxAndroidBle's RxBleClient / RxBleDevice / RxBleConnection talking to real radios.
// Its mockclient artifact is not served; this plain implementation of the public interfaces
// connects to StandInRing objects in memory. Hand it in where the app creates its client
// (DeviceConnectManager.rxBleClient).
package standin.ring

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.os.ParcelUuid
import android.util.SparseArray
import com.polidea.rxandroidble2.ConnectionParameters
import com.polidea.rxandroidble2.NotificationSetupMode
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState
import com.polidea.rxandroidble2.RxBleCustomOperation
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.RxBleDeviceServices
import com.polidea.rxandroidble2.RxBleScanResult
import com.polidea.rxandroidble2.Timeout
import com.polidea.rxandroidble2.internal.Priority
import com.polidea.rxandroidble2.scan.BackgroundScanner
import com.polidea.rxandroidble2.scan.IsConnectable
import com.polidea.rxandroidble2.scan.ScanCallbackType
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanRecord
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class StandInRxBleClient(rings: List<StandInRing>) : RxBleClient() {
    val rings = ConcurrentHashMap<String, StandInRing>().apply { rings.forEach { put(it.mac.uppercase(), it) } }
    private val devices = ConcurrentHashMap<String, StandInRxBleDevice>()

    fun ring(mac: String): StandInRing? = rings[mac.uppercase()]

    override fun getBleDevice(macAddress: String): RxBleDevice =
        devices.getOrPut(macAddress.uppercase()) { StandInRxBleDevice(this, macAddress.uppercase()) }

    override fun getBondedDevices(): Set<RxBleDevice> = emptySet()
    override fun getConnectedPeripherals(): Set<RxBleDevice> =
        devices.values.filter { it.connectionState == RxBleConnectionState.CONNECTED }.toSet()

    override fun scanBleDevices(vararg filterServiceUUIDs: UUID?): Observable<RxBleScanResult> =
        Observable.error(UnsupportedOperationException("legacy scan"))

    /** Every advertising ring, then one result per ring each second until disposed. */
    override fun scanBleDevices(scanSettings: ScanSettings, vararg scanFilters: ScanFilter): Observable<ScanResult> =
        Observable.interval(0, 1, TimeUnit.SECONDS).flatMapIterable {
            rings.values.filter { it.advertising }.map { ring ->
                ScanResult(getBleDevice(ring.mac), -55, System.nanoTime(), ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES,
                    StandInScanRecord(ring.name), IsConnectable.CONNECTABLE)
            }
        }

    override fun getBackgroundScanner(): BackgroundScanner = throw UnsupportedOperationException("background scan")
    override fun observeStateChanges(): Observable<State> = Observable.just(State.READY)
    override fun getState(): State = State.READY
    override fun isScanRuntimePermissionGranted(): Boolean = true
    override fun isConnectRuntimePermissionGranted(): Boolean = true
    override fun getRecommendedScanRuntimePermissions(): Array<String> = emptyArray()
    override fun getRecommendedConnectRuntimePermissions(): Array<String> = emptyArray()
}

class StandInScanRecord(private val name: String) : ScanRecord {
    override fun getAdvertiseFlags(): Int = 0x06
    override fun getServiceUuids(): List<ParcelUuid> = emptyList()
    override fun getServiceSolicitationUuids(): List<ParcelUuid> = emptyList()
    override fun getManufacturerSpecificData(): SparseArray<ByteArray> = SparseArray()
    override fun getManufacturerSpecificData(manufacturerId: Int): ByteArray? = null
    override fun getServiceData(): Map<ParcelUuid, ByteArray> = emptyMap()
    override fun getServiceData(serviceDataUuid: ParcelUuid): ByteArray? = null
    override fun getTxPowerLevel(): Int = 0
    override fun getDeviceName(): String = name
    override fun getBytes(): ByteArray = ByteArray(0)
}

class StandInRxBleDevice(private val client: StandInRxBleClient, private val mac: String) : RxBleDevice {
    private val state = BehaviorSubject.createDefault(RxBleConnectionState.DISCONNECTED)

    override fun observeConnectionStateChanges(): Observable<RxBleConnectionState> = state.distinctUntilChanged()
    override fun getConnectionState(): RxBleConnectionState = state.value!!

    override fun establishConnection(autoConnect: Boolean): Observable<RxBleConnection> =
        Observable.defer {
            val ring = client.ring(mac) ?: return@defer Observable.error<RxBleConnection>(IllegalStateException("no ring $mac"))
            state.onNext(RxBleConnectionState.CONNECTING)
            state.onNext(RxBleConnectionState.CONNECTED)
            Observable.just<RxBleConnection>(StandInRxBleConnection(ring)).concatWith(Observable.never())
        }.doFinally { state.onNext(RxBleConnectionState.DISCONNECTED) }

    override fun establishConnection(autoConnect: Boolean, operationTimeout: Timeout): Observable<RxBleConnection> =
        establishConnection(autoConnect)

    override fun getName(): String? = client.ring(mac)?.name
    override fun getMacAddress(): String = mac
    override fun getBluetoothDevice(): BluetoothDevice = throw UnsupportedOperationException("no radio behind the stand-in")
}

class StandInRxBleConnection(val ring: StandInRing) : RxBleConnection {
    private val notifications = PublishSubject.create<ByteArray>()
    private var mtu = 23

    private fun uuid(key: String) = UUID.fromString("0000$key-0000-1000-8000-00805f9b34fb")

    private fun services(): RxBleDeviceServices {
        val service = BluetoothGattService(uuid(StandInRing.SERVICE_KEY), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(uuid(StandInRing.NOTIFY_KEY),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ))
        service.addCharacteristic(BluetoothGattCharacteristic(uuid(StandInRing.WRITE_KEY),
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE))
        return RxBleDeviceServices(listOf(service))
    }

    override fun discoverServices(): Single<RxBleDeviceServices> = Single.fromCallable { services() }
    override fun discoverServices(timeout: Long, timeUnit: TimeUnit): Single<RxBleDeviceServices> = discoverServices()

    override fun setupNotification(characteristicUuid: UUID): Observable<Observable<ByteArray>> =
        Observable.just<Observable<ByteArray>>(notifications).concatWith(Observable.never())
    override fun setupNotification(characteristic: BluetoothGattCharacteristic): Observable<Observable<ByteArray>> =
        setupNotification(characteristic.uuid)
    override fun setupNotification(characteristicUuid: UUID, setupMode: NotificationSetupMode): Observable<Observable<ByteArray>> =
        setupNotification(characteristicUuid)
    override fun setupNotification(characteristic: BluetoothGattCharacteristic, setupMode: NotificationSetupMode): Observable<Observable<ByteArray>> =
        setupNotification(characteristic.uuid)
    override fun setupIndication(characteristicUuid: UUID): Observable<Observable<ByteArray>> = setupNotification(characteristicUuid)
    override fun setupIndication(characteristic: BluetoothGattCharacteristic): Observable<Observable<ByteArray>> = setupNotification(characteristic.uuid)
    override fun setupIndication(characteristicUuid: UUID, setupMode: NotificationSetupMode): Observable<Observable<ByteArray>> = setupNotification(characteristicUuid)
    override fun setupIndication(characteristic: BluetoothGattCharacteristic, setupMode: NotificationSetupMode): Observable<Observable<ByteArray>> = setupNotification(characteristic.uuid)

    override fun getCharacteristic(characteristicUuid: UUID): Single<BluetoothGattCharacteristic> = services().getCharacteristic(characteristicUuid)
    override fun readCharacteristic(characteristicUuid: UUID): Single<ByteArray> = Single.just(ByteArray(0))
    override fun readCharacteristic(characteristic: BluetoothGattCharacteristic): Single<ByteArray> = Single.just(ByteArray(0))

    /** The ring takes the frame and its answers arrive as notifications right after the write completes. */
    override fun writeCharacteristic(characteristicUuid: UUID, data: ByteArray): Single<ByteArray> =
        Single.fromCallable { data }.doOnSuccess { ring.onWrite(it).forEach(notifications::onNext) }
    override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic, data: ByteArray): Single<ByteArray> =
        writeCharacteristic(characteristic.uuid, data)

    override fun createNewLongWriteBuilder(): RxBleConnection.LongWriteOperationBuilder = throw UnsupportedOperationException("long write")
    override fun readDescriptor(serviceUuid: UUID, characteristicUuid: UUID, descriptorUuid: UUID): Single<ByteArray> = Single.just(ByteArray(0))
    override fun readDescriptor(descriptor: BluetoothGattDescriptor): Single<ByteArray> = Single.just(ByteArray(0))
    override fun writeDescriptor(serviceUuid: UUID, characteristicUuid: UUID, descriptorUuid: UUID, data: ByteArray): Completable = Completable.complete()
    override fun writeDescriptor(descriptor: BluetoothGattDescriptor, data: ByteArray): Completable = Completable.complete()
    override fun requestConnectionPriority(connectionPriority: Int, delay: Long, timeUnit: TimeUnit): Completable = Completable.complete()
    override fun observeConnectionParametersUpdates(): Observable<ConnectionParameters> = Observable.never()
    override fun readRssi(): Single<Int> = Single.just(-55)
    override fun requestMtu(mtu: Int): Single<Int> = Single.fromCallable { this.mtu = minOf(mtu, 247); this.mtu }
    override fun getMtu(): Int = mtu
    override fun <T : Any?> queue(operation: RxBleCustomOperation<T>): Observable<T> = throw UnsupportedOperationException("custom operation")
    override fun <T : Any?> queue(operation: RxBleCustomOperation<T>, priority: Priority): Observable<T> = throw UnsupportedOperationException("custom operation")
}
