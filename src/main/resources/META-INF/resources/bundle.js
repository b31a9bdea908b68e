'use strict';

const $ = (selector) => document.querySelector(selector);
const enc = encodeURIComponent;
let servers = [];
let plans = [];

function h(tag, props = {}, ...children) {
    const el = document.createElement(tag);
    for (const [key, value] of Object.entries(props)) {
        if (key.startsWith('on')) {
            el.addEventListener(key.slice(2), value);
        } else {
            el[key] = value;
        }
    }
    el.append(...children.flat(Infinity).filter((c) => c != null).map((c) => (c instanceof Node ? c : String(c))));
    return el;
}

async function api(method, path, body) {
    const headers = { Accept: 'application/json' };
    if (body !== undefined) {
        headers['Content-Type'] = 'application/json';
    }
    const res = await fetch(new URL('rest/' + path, location.origin + location.pathname), { method, headers, credentials: 'same-origin', body: body && JSON.stringify(body) });
    const text = await res.text();
    let data = null;
    try {
        data = text ? JSON.parse(text) : null;
    } catch (e) {
        data = text;
    }
    if (!res.ok) {
        const detail = (data && data.message) || text || res.statusText;
        throw new Error(`${method} /rest/${path} failed: HTTP ${res.status}: ${detail}`);
    }
    return data;
}

function say(text, ok = false) {
    const box = $('#message');
    box.textContent = text;
    box.className = text && (ok ? 'ok' : 'error');
}

const guard = (fn) => async (...args) => {
    try {
        await fn(...args);
    } catch (e) {
        say(e.message);
    }
};

function table(headers, rows) {
    const body = rows.length
        ? rows.map((row) => h('tr', {}, row.map((cell) => h('td', {}, cell))))
        : h('tr', {}, h('td', { colSpan: headers.length }, 'None'));
    return h('table', {}, h('thead', {}, h('tr', {}, headers.map((t) => h('th', {}, t)))), h('tbody', {}, body));
}

function fill(select, items, placeholder) {
    const options = items.map(([value, label]) => h('option', { value, textContent: label }));
    select.replaceChildren(...(placeholder ? [h('option', { value: '', textContent: placeholder })] : []), ...options);
}

function when(time) {
    const date = time ? new Date(time) : null;
    return date && !isNaN(date) ? date.toLocaleString() : time || '';
}

const badge = (text) => h('span', { className: String(text) }, text);
const ref = (r) => (r ? `${r.containerId} / ${r.processId}` : '');
const nodeLabel = (n) => `${n.name || n.type} [${n.uniqueId}]`;
const serverOptions = () => servers.filter((s) => s.id).map((s) => [s.id, s.status === 'UP' ? s.id : `${s.id} (DOWN)`]);

const loadServers = async () => { servers = await api('GET', 'kieserver'); };
const loadPlans = async () => { plans = await api('GET', 'plans'); };

async function showServers() {
    await loadServers();
    $('#servers-list').replaceChildren(table(['Id', 'Host', 'Status', 'Containers'], servers.map((s) => [
        s.id || '(unknown)',
        s.host,
        badge(s.status),
        h('ul', {}, (s.containers || []).map((c) => h('li', {}, `${c.containerId} `,
            c.releaseId ? `(${c.releaseId.groupId}:${c.releaseId.artifactId}:${c.releaseId.version}) ` : '',
            h('span', { className: c.status === 'STARTED' ? 'UP' : 'DOWN' }, c.status)))),
    ])));
}

function picker(root, onChange) {
    const [server, container, process] = [h('select'), h('select'), h('select')];
    let defs = [];
    root.replaceChildren(h('label', {}, 'KIE server ', server), h('label', {}, 'Container ', container),
        h('label', {}, 'Process ', process));

    async function loadDefinitions(processId) {
        defs = [];
        fill(process, [], '-- process --');
        if (server.value && container.value) {
            try {
                defs = await api('GET', `kieserver/${enc(server.value)}/definitions/${enc(container.value)}`);
            } catch (e) {
                say(e.message);
            }
        }
        fill(process, defs.map((d) => [d.id, `${d.name || d.id} (v${d.version})`]), '-- process --');
        if (processId && !defs.some((d) => d.id === processId)) {
            process.append(h('option', { value: processId, textContent: processId }));
        }
        process.value = processId || (defs.length === 1 ? defs[0].id : '');
        onChange();
    }

    async function loadContainers(containerId, processId) {
        const found = servers.find((s) => s.id === server.value);
        const ids = ((found && found.containers) || []).map((c) => c.containerId);
        if (containerId && !ids.includes(containerId)) {
            ids.push(containerId);
        }
        fill(container, ids.map((id) => [id, id]), '-- container --');
        container.value = containerId || '';
        await loadDefinitions(processId);
    }

    server.onchange = () => loadContainers();
    container.onchange = () => loadDefinitions();
    process.onchange = onChange;

    return {
        async set(processRef) {
            const withContainer = processRef
                && servers.find((s) => s.id && (s.containers || []).some((c) => c.containerId === processRef.containerId));
            const first = servers.find((s) => s.id && s.status === 'UP');
            fill(server, serverOptions(), '-- server --');
            server.value = (withContainer || (!processRef && first) || { id: '' }).id;
            await loadContainers(processRef && processRef.containerId, processRef && processRef.processId);
        },
        value: () => ({ containerId: container.value, processId: process.value }),
        nodes: () => (defs.find((d) => d.id === process.value) || {}).nodes,
    };
}

const planForm = { id: null, mappings: {}, source: null, target: null };

function renderMappings() {
    const box = $('#plan-mappings');
    const [src, tgt, mappings] = [planForm.source.nodes(), planForm.target.nodes(), planForm.mappings];
    if (!src || !tgt) {
        box.replaceChildren(h('p', {}, 'Pick the source and target processes to map their nodes.'),
            ...Object.entries(mappings).map(([from, to]) => h('div', {}, `${from} → ${to}`)));
        return;
    }
    for (const [from, to] of Object.entries(mappings)) {
        if (!src.some((n) => n.uniqueId === from) || !tgt.some((n) => n.uniqueId === to)) {
            delete mappings[from];
        }
    }
    box.replaceChildren(table(['Source node', 'Target node'], src.map((node) => {
        const select = h('select', { className: 'mapping', name: node.uniqueId });
        select.onchange = () => (select.value ? (mappings[node.uniqueId] = select.value) : delete mappings[node.uniqueId]);
        fill(select, tgt.map((t) => [t.uniqueId, nodeLabel(t)]), '(not mapped)');
        select.value = mappings[node.uniqueId] || '';
        return [nodeLabel(node), select];
    })));
}

async function openPlan(plan) {
    planForm.id = plan ? plan.id : null;
    planForm.mappings = {};
    $('#plan-title').textContent = plan ? `Edit plan ${plan.id}` : 'New plan';
    $('#plan-name').value = (plan && plan.name) || '';
    $('#plan-description').value = (plan && plan.description) || '';
    await planForm.source.set(plan && plan.source);
    await planForm.target.set(plan && plan.target);
    planForm.mappings = { ...((plan && plan.mappings) || {}) };
    renderMappings();
}

async function showPlans() {
    await loadPlans();
    $('#plans-list').replaceChildren(table(['Id', 'Name', 'Description', 'Source', 'Target', 'Mappings', ''], plans.map((p) => [
        p.id, p.name, p.description, ref(p.source), ref(p.target),
        Object.entries(p.mappings || {}).map(([from, to]) => h('div', {}, `${from} → ${to}`)),
        [
            h('button', { onclick: guard(async () => openPlan(await api('GET', `plans/${p.id}`))) }, 'Edit'), ' ',
            h('button', { onclick: guard(() => deletePlan(p)) }, 'Delete'),
        ],
    ])));
}

async function deletePlan(plan) {
    if (confirm(`Delete plan ${plan.id} (${plan.name})?`)) {
        await api('DELETE', `plans/${plan.id}`);
        say(`Plan ${plan.id} deleted`, true);
        await showPlans();
    }
}

async function savePlan() {
    const plan = { name: $('#plan-name').value, description: $('#plan-description').value,
        source: planForm.source.value(), target: planForm.target.value(), mappings: planForm.mappings };
    const saved = planForm.id == null
        ? await api('POST', 'plans', plan)
        : await api('PUT', `plans/${planForm.id}`, { ...plan, id: planForm.id });
    say(`Plan ${saved.id} saved`, true);
    await showPlans();
    await openPlan(null);
}

async function initPlans() {
    await loadServers();
    await Promise.all([showPlans(), openPlan(null)]);
}

async function loadInstances() {
    const box = $('#start-instances');
    const plan = plans.find((p) => String(p.id) === $('#start-plan').value);
    const serverId = $('#start-server').value;
    box.replaceChildren();
    if (!plan || !serverId) {
        return;
    }
    const { containerId, processId } = plan.source;
    const all = await api('GET', `kieserver/${enc(serverId)}/instances/${enc(containerId)}?page=0&pageSize=100`);
    const instances = all.filter((i) => !processId || i.processId === processId);
    const toggle = h('input', { type: 'checkbox', title: 'Select all' });
    toggle.onchange = () => box.querySelectorAll('input.pick').forEach((c) => { c.checked = toggle.checked; });
    box.replaceChildren(h('p', {}, `Active instances of ${processId} in ${containerId} on ${serverId}:`),
        table([toggle, 'Id', 'Process id', 'Version', 'Description', 'Started'], instances.map((i) => [
            h('input', { type: 'checkbox', className: 'pick', value: i.id }),
            i.id, i.processId, i.processVersion, i.processInstanceDescription, when(i.date),
        ])));
}

async function initStart() {
    await Promise.all([loadServers(), loadPlans()]);
    const [plan, server] = [$('#start-plan'), $('#start-server')];
    const [keepPlan, keepServer] = [plan.value, server.value];
    fill(plan, plans.map((p) => [p.id, `${p.id}: ${p.name || ''} (${ref(p.source)} → ${ref(p.target)})`]), '-- plan --');
    fill(server, serverOptions(), '-- server --');
    plan.value = keepPlan;
    server.value = keepServer || (serverOptions()[0] || [''])[0];
    await loadInstances();
}

async function startMigration() {
    const mode = document.querySelector('input[name=exec]:checked').value;
    const execution = { type: mode === 'SYNC' ? 'SYNC' : 'ASYNC' };
    if (mode === 'AT') {
        const time = $('#start-time').value;
        if (!time) {
            say('Pick the date and time to start the migration at');
            return;
        }
        execution.scheduledStartTime = new Date(time).toISOString().replace(/\.000Z$/, 'Z');
    }
    const callbackUrl = $('#start-callback').value.trim();
    if (callbackUrl) {
        execution.callbackUrl = callbackUrl;
    }
    const planId = $('#start-plan').value;
    const body = {
        planId: planId ? Number(planId) : null,
        kieServerId: $('#start-server').value || null,
        processInstanceIds: [...document.querySelectorAll('#start-instances input.pick:checked')].map((c) => Number(c.value)),
        execution,
    };
    const button = $('#start-go');
    button.disabled = true;
    try {
        const migration = await api('POST', 'migrations', body);
        say(`Migration ${migration.id} submitted: ${migration.status}`
            + (migration.errorMessage ? ` (${migration.errorMessage})` : ''), migration.status !== 'FAILED');
        await loadInstances();
    } finally {
        button.disabled = false;
    }
}

async function showMigrations() {
    const migrations = await api('GET', 'migrations');
    $('#migrations-list').replaceChildren(table(
        ['Id', 'Plan', 'KIE server', 'Instances', 'Execution', 'Status', 'Created', 'Started', 'Finished', ''],
        migrations.map((m) => {
            const d = m.definition || {};
            const ex = d.execution || {};
            return [
                m.id, d.planId, d.kieServerId, (d.processInstanceIds || []).join(', '),
                [ex.type, ex.scheduledStartTime ? ` at ${when(ex.scheduledStartTime)}` : ''],
                [badge(m.status), m.errorMessage ? h('div', {}, m.errorMessage) : null,
                    m.cancelledAt ? h('div', {}, `cancelled ${when(m.cancelledAt)}`) : null],
                when(m.createdAt), when(m.startedAt), when(m.finishedAt),
                [
                    h('button', { onclick: guard(() => showResults(m.id)) }, 'Results'), ' ',
                    h('button', { onclick: guard(() => deleteMigration(m)) }, m.status === 'SCHEDULED' ? 'Cancel' : 'Delete'),
                ],
            ];
        })));
}

async function showResults(id) {
    const results = await api('GET', `migrations/${id}/results`);
    $('#migration-results').replaceChildren(h('h2', {}, `Results of migration ${id}`),
        table(['Process instance', 'Successful', 'Start', 'End', 'Log'], results.map((r) => [
            r.processInstanceId,
            h('span', { className: r.successful ? 'yes' : 'no' }, r.successful ? 'yes' : 'no'),
            when(r.startDate), when(r.endDate),
            h('pre', { className: 'logs' }, (r.logs || []).join('\n')),
        ])));
}

async function deleteMigration(migration) {
    const verb = migration.status === 'SCHEDULED' ? 'Cancel' : 'Delete';
    if (confirm(`${verb} migration ${migration.id}?`)) {
        const result = await api('DELETE', `migrations/${migration.id}`);
        say(`Migration ${migration.id} ${result && result.status === 'CANCELLED' ? 'cancelled' : 'deleted'}`, true);
        $('#migration-results').replaceChildren();
        await showMigrations();
    }
}

const views = { servers: showServers, plans: initPlans, start: initStart, migrations: showMigrations };

async function showView(name) {
    const view = views[name] ? name : 'servers';
    document.querySelectorAll('nav button').forEach((b) => b.classList.toggle('active', b.dataset.view === view));
    document.querySelectorAll('main section').forEach((s) => s.classList.toggle('active', s.id === view));
    if (location.hash !== '#' + view) {
        history.replaceState(null, '', '#' + view);
    }
    await views[view]();
}

function init() {
    planForm.source = picker($('#plan-source'), renderMappings);
    planForm.target = picker($('#plan-target'), renderMappings);
    document.querySelectorAll('nav button').forEach((b) => b.addEventListener('click', guard(() => showView(b.dataset.view))));
    $('#message').addEventListener('click', () => say(''));
    $('#servers-refresh').addEventListener('click', guard(showServers));
    $('#plan-new').addEventListener('click', guard(() => openPlan(null)));
    $('#plan-cancel').addEventListener('click', guard(() => openPlan(null)));
    $('#plan-save').addEventListener('click', guard(savePlan));
    $('#start-plan').addEventListener('change', guard(loadInstances));
    $('#start-server').addEventListener('change', guard(loadInstances));
    $('#start-go').addEventListener('click', guard(startMigration));
    document.querySelectorAll('input[name=exec]').forEach((r) => r.addEventListener('change', () => {
        $('#start-time').disabled = r.value !== 'AT' || !r.checked;
    }));
    $('#migrations-refresh').addEventListener('click', guard(showMigrations));
    window.addEventListener('hashchange', () => guard(showView)(location.hash.slice(1)));
    guard(showView)(location.hash.slice(1));
}

init();
